/*
 * Success callback that stores the minimum article-views count given at construction under
 * MIN_ARTICLES_VIEWS in the task's shared preferences, then writes a debug log line.
 */
package app.firebase.support;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MinViewsSaver implements Function1 {
    public final long minViews;

    public final ArticleViewsTask task;

    public MinViewsSaver(ArticleViewsTask articleViewsTask, long j) {
        this.task = articleViewsTask;
        this.minViews = j;
    }

    @Override
    public final Object invoke(Object obj) {
        SharedPreferences.Editor editor;
        long minViews;
        Void ignored = (Void) obj;
        SharedPreferences sharedPreferences = this.task.storage.prefs;
        editor = sharedPreferences.edit();
        minViews = this.minViews;
        editor.putLong("MIN_ARTICLES_VIEWS", minViews);
        // apply() writes to disk in the background, so the log line below can run before the value
        // is saved.
        editor.apply();
        timber.log.Timber.d("SAVED Success here ");
        return Unit.INSTANCE;
    }
}
