/*
 * Extension helpers that link lifecycle owners, contexts and fragments to their hosting activity:
 * LiveData observation through a wrapper, context unwrapping, reaching the NavActivity's
 * navigator, display callbacks and title banner, and opening the system notification settings.
 */
package app.util3

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.navigation3.NavRouter
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import org.joda.time.Hours
import org.joda.time.LocalDate
import ui.base.g_2

fun <T> LifecycleOwner.observeLiveData(
    liveData: LiveData<T>,
    handler: (item: T?) -> Unit) {
    // The unchecked cast passes the wrapper's Any? values to the typed handler, and LiveData drops
    // this observer once the owner's lifecycle is destroyed.
    val observer = LiveDataObserverWrapper { item -> handler(item as T?) }
    liveData.observe(this, observer)
}

// A blank date counts as old.
fun isOneDayOld(dateString: String): Boolean {
    return dateString.isBlank() || Hours.hoursBetween(LocalDate.parse(dateString),
        LocalDate()).hours >= 24
}

fun Context.findComponentActivity(): ComponentActivity? {
    // Recurses through baseContext until a ComponentActivity turns up, and returns null once a
    // context is neither an activity nor a wrapper.
    when (this) {
        is ComponentActivity -> {
            return this
        }
        is ContextWrapper -> {
            val baseContext = this.baseContext
            return baseContext.findComponentActivity()
        }
        else -> return null
    }
}


val Fragment.displayCallback: FirebaseInAppMessagingDisplayCallbacks
    get() {
        val containerActivity = this.activity

        // Throws when the fragment is detached, because activity is then null, or when it is
        // hosted by another activity type; navigator below uses the same check.
        if (containerActivity !is NavActivity)
            throw RuntimeException("containerActivity is not instance of NavActivity")

        return containerActivity.displayCallback
    }

val Fragment.navigator: NavRouter
    get() {
        val containerActivity = this.activity

        if (containerActivity !is NavActivity)
            throw RuntimeException("containerActivity is not instance of NavActivity")

        return containerActivity.navigator
    }

fun Fragment.setBannerText(text: String?) {
    val containerActivity = this.activity
    // Hosts other than NavActivity are ignored, and any Exception raised while reaching the
    // binding is swallowed.
    try {
        if (containerActivity is NavActivity)
            containerActivity.binding?.titleView?.text = text

    } catch (e: Exception) { }

}

fun Fragment.hideBanner() {
    val containerActivity = this.activity
    try {
        if (containerActivity is NavActivity)
            containerActivity.binding?.titleView?.visibility = View.GONE
    } catch (e: Exception) { }
}

fun g_2.openNotificationSettings() {
    this.apply {
        // The action and extra open the system's notification settings screen for the package
        // named by the receiver's packageName.
        Intent().apply {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("android.provider.extra.APP_PACKAGE", packageName)
            startActivity(this)
        }
    }

}
