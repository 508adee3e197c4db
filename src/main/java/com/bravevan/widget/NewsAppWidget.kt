/*
 * Hosts a resizable headline widget whose layout is chosen from its current size, while the
 * headlines come from a periodic background job. Enabling, updating and resizing all enqueue the
 * same unique periodic work, so the schedule is restarted rather than duplicated. On update and
 * resize, updateWidgetLayout first gives the widget a bare layout, and NewsWidgetWorker later
 * fills that layout with stories.
 */
package com.bravevan.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import com.bravevan.myapplication.R
import com.bravevan.widget.workers.NewsWidgetWorker.NewsWidgetScheduler

/**
 * Implementation of App Widget functionality.
 */
class NewsAppWidget : AppWidgetProvider() {

    override fun onDisabled(context: Context) {
    }

    override fun onEnabled(context: Context) {
        enqueueWidgetUpdateWorker(context)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (id in appWidgetIds) {
            val options = appWidgetManager.getAppWidgetOptions(id)

            updateWidgetLayout(context, appWidgetManager, id, options!!)
        }

        enqueueWidgetUpdateWorker(context)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        // This uses the same unique name as enqueueWidgetUpdateWorker, and CANCEL_AND_REENQUEUE
        // replaces the pending job, so each resize restarts the 15 minute period instead of adding
        // a second job.
        val workRequest = NewsWidgetScheduler.buildWorkRequest()

        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "NewsAppWidgetUpdate",
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            workRequest
        )

        // The layout follows the size just reported because it reads newOptions rather than
        // reading the options back from the manager.
        updateWidgetLayout(context, appWidgetManager, appWidgetId, newOptions)
    }

    private fun enqueueWidgetUpdateWorker(context: Context) {
        val workRequest = NewsWidgetScheduler.buildWorkRequest()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "NewsAppWidgetUpdate",
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            workRequest
        )
    }

    companion object {
        /**
         * Pushes a RemoteViews that holds only the chosen layout, which replaces whatever the
         * widget showed until the worker sets headlines again.
         */
        fun updateWidgetLayout(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            options: Bundle
        ) {
            val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
            val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)

            // Approximate number of home screen cells covered by the widget
            val widthCell = (minWidth + 30) / 70
            // Integer division rounds down: minWidth 320 gives (320 + 30) / 70 = 5 cells, and
            // minHeight 180 gives 210 / 70 = 3.
            val heightCell = (minHeight + 30) / 70
            val layout = if (widthCell > 3 || heightCell > 3) {
                when {
                    // A size of 5 by 3 cells maps to the 4x3 layout, and any size of at least 5 by
                    // 5 gets the 5x5 layout; every other size, including 4 by 4, keeps the
                    // default.
                    widthCell == 5 && heightCell == 3 -> {
                        R.layout.widget_layout_4x3
                    }
                    widthCell >= 5 && heightCell >= 5 -> {
                        R.layout.widget_layout_5x5
                    }
                    else -> {
                        R.layout.widget_layout
                    }
                }
            } else {
                R.layout.widget_layout
            }

            val views = RemoteViews(
                context.packageName,
                layout
            )
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
