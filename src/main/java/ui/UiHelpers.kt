/*
 * Shortcuts for reading a view's parent and for writing warning-level logcat lines through Log.w.
 */
package ui

import android.util.Log
import android.view.View
import android.view.ViewParent

object UiHelpers {
    fun parentOf(view: View): ViewParent? = view.parent

    fun log(tag: String, message: String) {
        Log.w(tag, message)
    }
}
