/*
 * Schedules the refresh for the single-headline image widget and does nothing else. Enabling and
 * updating both enqueue the periodic image worker under its own unique name, and
 * CANCEL_AND_REENQUEUE makes each call replace the earlier job instead of stacking another. No
 * views are set here, so all of the widget's content comes from the worker's runs.
 */
package com.bravevan.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import com.bravevan.widget.workers.NewsWithImageWidgetWorker.NewsWithImageWidgetScheduler

/**
 * Implementation of App Widget functionality.
 */
class SmallWithImageNewsAppWidget : AppWidgetProvider() {
    override fun onEnabled(context: Context) {
        val workRequest = NewsWithImageWidgetScheduler.buildWorkRequest()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "SmallWithImageNewsAppWidgetUpdate",
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            workRequest
        )
    }

    override fun onDisabled(context: Context) {
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        val workRequest = NewsWithImageWidgetScheduler.buildWorkRequest()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "SmallWithImageNewsAppWidgetUpdate",
                ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                workRequest
            )


    }
}
