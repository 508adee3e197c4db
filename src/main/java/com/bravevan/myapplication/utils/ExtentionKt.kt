/*
 * Extension helpers for activities, fragments, views and strings. Fragment helpers reach services
 * through the hosting activity. The navigator and Firebase callback lookups throw unless the host
 * is a NavActivity, while setTitle simply does nothing. The string helpers decide whether a
 * promotion may show and tag URLs for in-app opening.
 */
package com.bravevan.myapplication.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.bravevan.myapplication.ui.navigation.BaseActivity
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.myapplication.ui.navigation.Navigator
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.tapadoo.alerter.Alerter
import org.joda.time.Hours
import org.joda.time.LocalDate

/**
 * Infinite duration keeps the alert on screen until the user dismisses it.
 */
fun Activity.showAlert(@StringRes title: Int, @StringRes message: Int) {
    Alerter.create(this)
        .setTitle(title)
        .setText(message)
        .enableInfiniteDuration(true)
        .show()
}

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, lambda: (T) -> Unit) {
    // Null emissions are dropped, so lambda only receives non-null values.
    liveData.observe(this, { it?.let { safeIt -> lambda(safeIt) } })
}

/** Shows the view when [view] is true, else removes it from the layout (GONE). */
fun View.visible(view: Boolean) {
    visibility = if (view) View.VISIBLE else View.GONE
}

/**
 * A null activity, as when the fragment is detached, also fails the check and throws.
 */
fun Fragment.getNavigator(): Navigator {
    val containerActivity = activity
    return if (containerActivity is NavActivity) {
        containerActivity.navigator
    } else {
        throw RuntimeException("containerActivity is not instance of NavActivity")
    }
}

fun Fragment.getFirebaseCallback(): FirebaseInAppMessagingDisplayCallbacks {
    val containerActivity = activity
    return if (containerActivity is NavActivity) {
        containerActivity.displayCallbacks
    } else {
        throw RuntimeException("containerActivity is not instance of NavActivity")
    }
}

fun Fragment.setTitle(title: String) {
    this.activity.let { it as? NavActivity }?.setTitle(title)
}

/**
 * This cast throws if the host activity is null or is not a BaseActivity.
 */
fun Fragment.updateCCPA() {
    (this.activity as BaseActivity).updateCCPA()
}

fun Activity.recreateActivity() {
    // The intent is read before finish so that the same launch intent, extras included, starts the
    // new instance.
    val intent = this.intent
    finish()
    startActivity(intent)
}

fun Activity.goToNotificationSetting() {
    val intent = Intent()
    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
    intent.putExtra(
        "android.provider.extra.APP_PACKAGE",
        packageName
    )
    startActivity(intent)
}

fun Activity.shareIntent(
    affiliate: String,
    feedbackAddress: String,
    appName: String,
) {
    try {
        // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps. If no email app
        // exists, the catch below shows a toast instead.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(feedbackAddress))
        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            "Feedback on $affiliate"
        )
        emailIntent.putExtra(
            Intent.EXTRA_TEXT,
            "\n\n" + "Using " + appName + " Version: 4.4.8"
        )
        startActivity(emailIntent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(
            this,
            "There are no email client installed on your device.",
            Toast.LENGTH_LONG
        ).show()
    }
}

fun String.promotionOpenDateShouldShow(): Boolean {
    if (this.isBlank()) {
        return true
    }
    // A string that is not a valid date throws here.
    val openedAt = LocalDate.parse(this)
    val today = LocalDate.now()
    // Both values are whole dates, so the result moves in steps of 24. A stored date of yesterday
    // gives 24 and returns true, and today gives 0 and returns false.
    return Hours.hoursBetween(openedAt, today).hours >= 24
}

fun String.appendInApp(): String {
    return if (this.endsWith('/')) {
        // Only one trailing slash is dropped, so "a/b/" becomes "a/b?inapp=true".
        this.dropLast(1) + "?inapp=true"
    } else {
        this + "?inapp=true"
    }
}
