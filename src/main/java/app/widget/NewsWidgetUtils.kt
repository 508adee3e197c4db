package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import app.logging.AppLogger
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.navigation.NavActivity

object NewsWidgetUtils {

    /**
     * Updates the widget with the top two news items from the given list.
     *
     * @param context The application context.
     * @param appWidgetManager The AppWidgetManager instance.
     * @param appWidgetId The ID of the widget to update.
     * @param newsList The list of news stories to display.
     */
    fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newsList: List<Story>,
    ) {

        // newsList must hold at least two stories, because indexes 0 and 1 are read unguarded and
        // a shorter list throws IndexOutOfBoundsException.
        val views = RemoteViews(context.packageName, R.layout.widget_latest_news_home_small)

        views.setTextViewText(R.id.tv_news_item_1, newsList[0].headline)
        views.setTextViewText(R.id.tv_news_item_2, newsList[1].headline)

        views.setViewVisibility(R.id.tv_news_item_1, View.VISIBLE)
        views.setViewVisibility(R.id.tv_news_item_2, View.VISIBLE)

        // Each item gets its own PendingIntent, and the request code comes from the story id, so
        // the two rows stay distinct.
        val pendingIntent0 = createPendingIntent(context, newsList[0].id, "small")
        val pendingIntent1 = createPendingIntent(context, newsList[1].id, "small")

        views.setOnClickPendingIntent(R.id.tv_news_item_1, pendingIntent0)
        views.setOnClickPendingIntent(R.id.tv_news_item_2, pendingIntent1)
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Creates a PendingIntent for the given news item and type.
     *
     * @param context The application context.
     * @param id The ID of the news item.
     * @param type The type of the widget.
     * @return A PendingIntent to be used with the RemoteViews.
     */
    fun createPendingIntent(context: Context, id: String, type: String): PendingIntent {
        AppLogger.d("LatestNewsAppWidget", "createPendingIntent invoked...$id")
        // The tap opens NavActivity. (The decompiled text gated the name on AdsUtils.sessionCallback,
        // which nothing ever sets, so Class.forName(null) threw on every call.)
        val classPath = NavActivity::class.qualifiedName
        val intent = Intent(context, Class.forName(classPath))
        // FLAG_MUTABLE is added only on Android 12 (S) and above, where an explicit mutability
        // flag is required.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        intent.action = "WIDGET_LATEST_NEWS_ITEM_CLICK_ACTION"
        intent.putExtra("WIDGET_LATEST_NEWS_ITEM_CLICK_ID", id)
        intent.putExtra("WIDGET_LATEST_NEWS_ITEM_CLICK_TYPE", type)
        // The id's hashCode serves as the request code, so two ids with the same hash share one
        // PendingIntent, and FLAG_UPDATE_CURRENT overwrites its extras.
        return PendingIntent.getActivity(context, id.hashCode(), intent, flags)
    }
}
