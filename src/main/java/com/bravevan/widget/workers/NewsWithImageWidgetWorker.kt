/*
 * Refreshes every placed SmallWithImageNewsAppWidget with the top story on a 15 minute WorkManager
 * schedule. Each run fetches the story list once, passing the same dimension resource for width
 * and height. Every widget then gets the first story's headline and image, and a tap on the layout
 * container opens that story. NewsWithImageWidgetScheduler builds the request that the provider
 * enqueues.
 */
package com.bravevan.widget.workers

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import androidx.work.CoroutineWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkerParameters
import app.logging.AppLogger
import com.bravevan.myapplication.R
import com.bravevan.widget.SmallWithImageNewsAppWidget
import app.logging.AppLogging
import app.widget.NewsWidgetUtils
import app.widget.Story
import com.bravevan.domain.usecases.stories.FetchTopStoriesForWidgetUseCase
import java.util.concurrent.TimeUnit

class NewsWithImageWidgetWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val fetchTopStoriesForWidgetUseCase: FetchTopStoriesForWidgetUseCase
) : CoroutineWorker(appContext = context, params = workerParams) {

    override suspend fun doWork(): Result {
        AppLogging.logger.i("Checking news with image later")
        AppLogging.logger.d("worker")
        val stories = fetchTopStoriesForWidgetUseCase.repository.getTopStoriesList(R.dimen.smallImageWidgetSize, R.dimen.smallImageWidgetSize).map {
            Story(it.first, it.second, it.third)
        }

        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, SmallWithImageNewsAppWidget::class.java))

        for (appWidgetId in appWidgetIds) {
            // Every widget gets the same first story; an empty list makes first() throw, which
            // ends the run.
            val topStory = stories.first()

            val views = RemoteViews(context.packageName, R.layout.widget_small_image_layout).apply {
                setTextViewText(
                    R.id.widget_headline1,
                    topStory.headline
                )
                setImageViewBitmap(
                    R.id.image_1,
                    topStory.image
                )

                setViewVisibility(R.id.widget_headline1, View.VISIBLE)
                setViewVisibility(R.id.image_1, View.VISIBLE)

                // The click intent is set on the container R.id.layout rather than on a single
                // view, and "accessory_rectangular" is passed through to NewsWidgetUtils.
                val pendingIntent = NewsWidgetUtils.createPendingIntent(context, topStory.id, "accessory_rectangular")
                setOnClickPendingIntent(R.id.layout, pendingIntent)
            }
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        return Result.success()
    }

    object NewsWithImageWidgetScheduler {
        fun buildWorkRequest(): PeriodicWorkRequest {
            // This uses the same 15 minute minimum interval as the headline widget's scheduler,
            // and each call builds a new request for the provider to enqueue.
            val workRequest = PeriodicWorkRequestBuilder<NewsWithImageWidgetWorker>(15L, TimeUnit.MINUTES)
                .build()

            AppLogger.log("NewsWithImageWidgetWorker", "Work request for latest news created...")
            return workRequest
        }
    }
}
