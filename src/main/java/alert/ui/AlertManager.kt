/*
 * Creates an alert manager for an activity after fading out and detaching the alert views already
 * attached to the activity's decor view. Each view's RemoveViewTask is set as the end action of
 * its animator, so the view is removed only when that animation ends. The decor view is kept in a
 * companion-level weak reference shared by every manager, so the latest create call decides what
 * dismissAll uses. dismissAll posts its work to the main looper rather than running it inline.
 */
package alert.ui

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import java.lang.ref.WeakReference
import tasks.TaskRunnable2
import viewanim.ViewAnimations
import viewanim.ViewAnimator

internal class AlertManager {

    companion object Factory {
        var containerRef: WeakReference<ViewGroup>? = null

        fun create(activity: Activity): AlertManager {
            val result = AlertManager()
            val window: Window? = activity.window
            val vr: View? = window?.decorView
            // The safe cast skips the cleanup when the decor view is missing or is not a
            // ViewGroup.
            val vg = vr as? ViewGroup
            if(vg != null) {
                val childCount = vg.childCount
                if(childCount >= 0) {
                    // Fade out and detach every alert already attached to the decor view
                    for(i in 0..childCount) {
                        val child = vg.getChildAt(i) as? AlertView
                        if(child != null && child.windowToken != null) {
                            val target = ViewAnimations.animate(child)
                            target.alpha(0F)
                            val endAction = RemoveViewTask(child)
                            val viewPropertyAnimator: ViewAnimator = target
                            val ref = viewPropertyAnimator.viewRef
                            val view = ref.get()

                            view?.animate()?.withEndAction(endAction)
                        }
                        if(i == childCount) {
                            break
                        }
                    }
                }
            }
            val window1: Window? = activity.window
            if(window1 != null) {
                val ref: View = window1.decorView
                val viewGroup = ref as ViewGroup
                // A weak reference lets the decor view be collected; once it is, dismissAll finds
                // nothing and returns.
                containerRef = WeakReference(viewGroup)
                // The alert is only constructed here, not attached, and stays null when the
                // activity has no window.
                result.alert = AlertView(window1.decorView.context)
            }
            return result
        }
    }

    fun dismissAll() {
        val ref = containerRef
        val container = ref?.get()
        container?.apply {
            val rt = TaskRunnable2(3, this, this@AlertManager)
            val r: Runnable = rt
            val str = Looper.getMainLooper()
            val h = Handler(str)
            h.post(r)
        }
    }

    var alert: AlertView? = null

}
