/*
 * Packs several unrelated callbacks into one function object: the kind fixed at construction picks
 * the branch, and each branch casts both the stored target and the incoming value to the types it
 * needs. A mismatch throws ClassCastException at call time. Kinds 0 to 3 push the value into a
 * view holder, fragment, activity or navigator. Any other kind builds and returns a scrolling
 * container around a WebView.
 */
package app.debug.adapter

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import app.debug.InterestAdapter
import app.navigation3.BaseActivity
import com.bravevan.myapplication.ui.debug.fragments.TaxonomyFragment
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks

// Several unrelated callbacks share this class; [kind] selects which one runs.
internal class DebugCallbacks(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val text = value as String
            (target as DebugItemViewHolder2).binding.valueText.setText(text)
        }
        1 -> {
            // A null list leaves the existing adapter in place.
            val genres = value as List<*>?
            val fragment = target as TaxonomyFragment
            if (genres != null) {
                fragment.binding.recyclerView.adapter = InterestAdapter(genres)
            }
        }
        2 -> {
            val message = value as FirebaseInAppMessagingDisplayCallbacks
            (target as BaseActivity).onMessageDisplay(message)
        }
        3 -> {
            val deeplink = value as String
            (target as NavActivity).navigator.navigate(deeplink)
        }
        else -> {
            // Every kind outside 0 to 3 lands here, so value must be a Context and target a
            // WebView.
            val context = value as Context
            val scrollView = NestedScrollView(context)
            scrollView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Fill-viewport stretches the child to the full height, so a short page still fills
            // the screen.
            scrollView.isFillViewport = true
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL
            layout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // addView throws IllegalStateException if the WebView already has a parent, so each
            // WebView can be wrapped only once.
            layout.addView(target as WebView)
            scrollView.addView(layout)
            scrollView
        }
    }
}
