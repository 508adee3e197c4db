/*
 * Implements several callbacks keyed by one task ID: a listener action that cast-checks its
 * argument, a no-op DRM release, an extractor factory, and a failure logger. It also adds static
 * string helpers and a Compose helper that runs its two composer calls in a fixed order.
 */
package app.hooks;

import app.drm.DrmSessionManager;
import app.playback.metrics.ItemHolder;
import androidx.compose.runtime.internal.ComposableLambda;
import events.Listeners;
import extractor.Extractor;
import extractor.ExtractorsFactory;
import logging.AppLogging;
import progressive.ProgressiveExtractor;
import tasks.OnFailureListener;
import text.StringFormats;
import util.Consumer;

public final class FirstInstallTask implements OnFailureListener, Consumer, Listeners.Action, DrmSessionManager.SessionReference, ExtractorsFactory {
    public final int mInstallTaskID;

    /**
     * Only taskId is kept; details and obj are ignored.
     */
    public FirstInstallTask(ItemHolder.Details details, Object obj, int taskId) {
        this.mInstallTaskID = taskId;
    }

    @Override
    public void invoke(Object obj) {
        int taskId = this.mInstallTaskID;
        ItemHolder holder = (ItemHolder) obj;
        // Both branches do the same thing: cast obj to ItemHolder, throwing ClassCastException for
        // other types or NullPointerException for null.
        switch (taskId) {
            case 4:
                holder.getClass();
                return;
            default:
                holder.getClass();
                return;
        }
    }

    @Override
    public void onReleased() {
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call makes a new one-element array with a fresh ProgressiveExtractor, so callers
        // never share extractor instances.
        Extractor[] extractorArr = new Extractor[1];
        extractorArr[0] = new ProgressiveExtractor();
        return extractorArr;
    }

    @Override
    public void onFailure(Exception exception) {
        // The exception is passed to the formatter along with the message text, and the result is
        // logged at error level.
        AppLogging.LOG.error(StringFormats.format("FirstInstallCommand: Error getting data ", exception));
    }

    public FirstInstallTask(int taskId) {
        this.mInstallTaskID = taskId;
    }

    public static String prefixObject(Object value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String prefixString(String prefix, String value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static void startGroup(int key, androidx.compose.runtime.Composer composer, int groupKey, ComposableLambda content) {
        // The calls run in this order: the key is stored as the remembered value first, then a
        // movable group keyed by groupKey and content is started.
        composer.updateRememberedValue(key);
        composer.startMovableGroup(groupKey, content);
    }
}
