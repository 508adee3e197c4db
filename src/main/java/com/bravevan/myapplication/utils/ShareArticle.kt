package com.bravevan.myapplication.utils

import android.content.Context
import android.content.Intent

/**
 * Opens the system share sheet for [content] (plain text: the headline and the story link), with
 * [title] as the sheet's title. [isCanada] is what some callers pass for the affiliate's region;
 * the shared text is the same either way.
 */
fun shareArticle(context: Context, content: String, title: String, isCanada: Boolean = false) {
    val send = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, content)
    // The chooser shows even when the user has set a default share app.
    val chooser = Intent.createChooser(send, title)
    // Starting an activity from a context that is not an Activity throws without
    // FLAG_ACTIVITY_NEW_TASK.
    if (context !is android.app.Activity) {
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(chooser)
}
