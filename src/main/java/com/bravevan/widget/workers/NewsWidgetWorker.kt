/*
 * Refreshes every placed NewsAppWidget with top stories on a 15 minute WorkManager schedule. Each
 * run fetches the story list once. For each widget it then reads the size options, converts them
 * to approximate cells, and fills a three-story, five-story or two-story view depending on the
 * size and on how many stories arrived. The size rules mirror NewsAppWidget.updateWidgetLayout, so
 * the layout this worker writes matches the bare one the provider set. NewsWidgetScheduler builds
 * the request that the provider enqueues.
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
import com.bravevan.widget.NewsAppWidget
import com.bravevan.myapplication.R
import app.widget.NewsWidgetUtils
import app.widget.Story
import com.bravevan.domain.usecases.stories.FetchTopStoriesForWidgetUseCase
import java.util.concurrent.TimeUnit

/**
 * A worker with this third constructor argument can only be created by a WorkerFactory that
 * supplies the use case, because WorkManager's default factory calls the two-argument constructor.
 */
class NewsWidgetWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val fetchTopStoriesForWidgetUseCase: FetchTopStoriesForWidgetUseCase
) : CoroutineWorker(appContext = context, params = workerParams) {

    override suspend fun doWork(): Result {
        // The list is fetched once per run and shared by all widgets. Each triple becomes a Story
        // in component order, and the two dimension resource ids go straight through to the
        // repository.
        val stories = fetchTopStoriesForWidgetUseCase.repository.getTopStoriesList(R.dimen.smallWidgetImageWidth, R.dimen.smallWidgetImageHeight).map {
            Story(it.first, it.second, it.third)
        }

        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Only instances of NewsAppWidget are returned; when none are placed the loop is skipped
        // and the run still succeeds.
        val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, NewsAppWidget::class.java))

        for (appWidgetId in appWidgetIds) {
            val options = appWidgetManager.getAppWidgetOptions(appWidgetId)

            val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
            val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)

            // Approximate number of home screen cells covered by the widget
            val widthCell = (minWidth + 30) / 70
            // For example, minWidth 250 and minHeight 330 give (250 + 30) / 70 = 4 and (330 + 30)
            // / 70 = 5 cells, so the outer branch is taken but neither inner case matches.
            val heightCell = (minHeight + 30) / 70

            when {
                // Sizes of 3 cells or fewer in both directions always get the two-story view,
                // whatever the story count.
                widthCell > 3 || heightCell > 3 -> {

                    when {
                        // 5 x 3 cells uses the 4x3 layout and needs at least 3 stories; take(3)
                        // does not pad, so with fewer stories the two story view is used.
                        widthCell == 5 && heightCell == 3 && stories.size >= 3 -> {
                            val storiesSubset = stories.take(3)
                            // RemoteViews records these calls as actions and the host replays them
                            // in order, so the visibility, text and bitmap settings all take
                            // effect with the single updateAppWidget below.
                            val views = RemoteViews(context.packageName, R.layout.widget_layout_4x3).apply {
                                setViewVisibility(R.id.widget_headline1, View.VISIBLE)
                                setViewVisibility(R.id.widget_headline2, View.VISIBLE)
                                setViewVisibility(R.id.widget_headline3, View.VISIBLE)

                                setTextViewText(R.id.widget_headline1, storiesSubset[0].headline)
                                setTextViewText(R.id.widget_headline2, storiesSubset[1].headline)
                                setTextViewText(R.id.widget_headline3, storiesSubset[2].headline)

                                setImageViewBitmap(R.id.image_1, storiesSubset[0].image)
                                setImageViewBitmap(R.id.image_2, storiesSubset[1].image)
                                setImageViewBitmap(R.id.image_3, storiesSubset[2].image)

                                setViewVisibility(R.id.image_1, View.VISIBLE)
                                setViewVisibility(R.id.image_2, View.VISIBLE)
                                setViewVisibility(R.id.image_3, View.VISIBLE)

                                val pendingIntent1 =
                                    NewsWidgetUtils.createPendingIntent(context, storiesSubset[0].id, "medium")
                                val pendingIntent2 =
                                    NewsWidgetUtils.createPendingIntent(context, storiesSubset[1].id, "medium")

                                setOnClickPendingIntent(R.id.story_container_1, pendingIntent1)
                                setOnClickPendingIntent(R.id.story_container_2, pendingIntent2)


                            }
                            appWidgetManager.updateAppWidget(appWidgetId, views)
                        }

                        // Any size of at least 5 by 5, such as 6 by 7, lands here, but only when
                        // there are five or more stories; with four stories it drops to the
                        // two-story view.
                        widthCell >= 5 && heightCell >= 5 && stories.size >= 5 -> {
                            val storiesSubset = stories.take(5)
                            // Each of slots 1 to 5 gets the headline, bitmap, visibility and click
                            // intent of the story at the same index.
                            val views = RemoteViews(context.packageName, R.layout.widget_layout_5x5).apply {
                                setViewVisibility(R.id.widget_headline1, View.VISIBLE)
                                setViewVisibility(R.id.widget_headline2, View.VISIBLE)
                                setViewVisibility(R.id.widget_headline3, View.VISIBLE)
                                setViewVisibility(R.id.widget_headline4, View.VISIBLE)
                                setViewVisibility(R.id.widget_headline5, View.VISIBLE)

                                setTextViewText(R.id.widget_headline1, storiesSubset[0].headline)
                                setTextViewText(R.id.widget_headline2, storiesSubset[1].headline)
                                setTextViewText(R.id.widget_headline3, storiesSubset[2].headline)
                                setTextViewText(R.id.widget_headline4, storiesSubset[3].headline)
                                setTextViewText(R.id.widget_headline5, storiesSubset[4].headline)

                                setImageViewBitmap(R.id.image_1, storiesSubset[0].image)
                                setImageViewBitmap(R.id.image_2, storiesSubset[1].image)
                                setImageViewBitmap(R.id.image_3, storiesSubset[2].image)
                                setImageViewBitmap(R.id.image_4, storiesSubset[3].image)
                                setImageViewBitmap(R.id.image_5, storiesSubset[4].image)

                                setViewVisibility(R.id.image_1, View.VISIBLE)
                                setViewVisibility(R.id.image_2, View.VISIBLE)
                                setViewVisibility(R.id.image_3, View.VISIBLE)
                                setViewVisibility(R.id.image_4, View.VISIBLE)
                                setViewVisibility(R.id.image_5, View.VISIBLE)

                                val pendingIntent1 = NewsWidgetUtils.createPendingIntent(context, storiesSubset[0].id, "large")
                                val pendingIntent2 = NewsWidgetUtils.createPendingIntent(context, storiesSubset[1].id, "large")
                                val pendingIntent3 = NewsWidgetUtils.createPendingIntent(context, storiesSubset[2].id, "large")
                                val pendingIntent4 = NewsWidgetUtils.createPendingIntent(context, storiesSubset[3].id, "large")
                                val pendingIntent5 = NewsWidgetUtils.createPendingIntent(context, storiesSubset[4].id, "large")
                                setOnClickPendingIntent(R.id.story_container_1, pendingIntent1)
                                setOnClickPendingIntent(R.id.story_container_2, pendingIntent2)
                                setOnClickPendingIntent(R.id.story_container_3, pendingIntent3)
                                setOnClickPendingIntent(R.id.story_container_4, pendingIntent4)
                                setOnClickPendingIntent(R.id.story_container_5, pendingIntent5)

                            }
                            appWidgetManager.updateAppWidget(appWidgetId, views)
                        }

                        else -> {
                            // take(2) does not pad, so a list of one or zero stories is passed on
                            // as it is.
                            NewsWidgetUtils.updateWidget(context, appWidgetManager, appWidgetId, stories.take(2))
                        }
                    }
                }

                else -> {
                    NewsWidgetUtils.updateWidget(context, appWidgetManager, appWidgetId, stories.take(2))
                }
            }
        }

        // Success is returned once every widget has been updated; an exception from the fetch or
        // from a view call leaves doWork before this point.
        return Result.success()
    }

    object NewsWidgetScheduler {
        /**
         * Builds a new request on each call but does not enqueue it. Fifteen minutes is
         * WorkManager's minimum periodic interval, and callers enqueue the request under a unique
         * name.
         */
        fun buildWorkRequest(): PeriodicWorkRequest {
            val workRequest = PeriodicWorkRequestBuilder<NewsWidgetWorker>(15L, TimeUnit.MINUTES)
                    .build()

            AppLogger.log("NewsWidgetWorker", "Work request for latest news created...")
            return workRequest
        }
    }
}
