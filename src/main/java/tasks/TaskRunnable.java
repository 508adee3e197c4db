/*
 * Runnable whose kind selects the work. Kind 0 runs a Callable from payload and completes the Task
 * in target with its result or error. Kind 1 hands the first parsed ad to the loader's player
 * listener, and any other kind passes target and payload to xM.b as a WebView and a string.
 */
package tasks;

import android.webkit.WebView;

import com.google.android.gms.internal.ads.xM;
import com.pubmatic.sdk.video.player.POBVastPlayer;
import com.pubmatic.sdk.video.player.POBVastPlayer$c;
import com.pubmatic.sdk.video.vastmodels.POBVastAd;

import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Exceptions go to setException unchanged; any other Throwable, such as an Error, is
            // wrapped in RuntimeException so the task still completes.
            case 0: {
                Task task = (Task) this.target;
                try {
                    Object result = ((Callable) this.payload).call();
                    task.setResult(result);
                } catch (Exception exc) {
                    task.setException(exc);
                } catch (Throwable th) {
                    task.setException(new RuntimeException(th));
                }
                return;
            }
            // Does nothing when the loader has no listener or the result holds no ads; only the
            // first ad is used.
            case 1: {
                POBVastPlayer$c playerListener = ((vastloader.VastAdLoader) this.payload).listener;
                if (playerListener != null) {
                    vastparser.VastParseResult result = (vastparser.VastParseResult) this.target;
                    if (!result.ads.isEmpty()) {
                        POBVastAd ad = (POBVastAd) result.ads.get(0);
                        POBVastPlayer.h(playerListener.this$0, ad);
                    }
                }
                return;
            }
            default:
                xM.b((WebView) this.target, (String) this.payload);
                return;
        }
    }

    /**
     * Sets kind 1 with payload holding the loader and target holding the result, matching how case
     * 1 reads them.
     */
    public TaskRunnable(vastloader.VastAdLoader loader, vastparser.VastParseResult result) {
        this.kind = 1;
        this.payload = loader;
        this.target = result;
    }
}
