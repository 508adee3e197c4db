/*
 * Runs a VAST video ad on a player view and tracks that view through a ViewObserver, and the
 * constructor registers the renderer as listener of both. loadAd stores the bid, fills a
 * RequestBuilder with the player's network client, wrapper level, listener, timeout and a
 * main-thread handler, and hands it with the bid's URL to a TaskRunnable. destroy reverses this:
 * it cancels timers, sends whichever closing event the player's recorded names call for, tears
 * down the player's view and helpers, detaches the observer and ends the measurement session.
 */
package video.renderer;

import app.ads.signals.TaskRunnable;
import app.vast.ui.VastSupport;

import bid.request.CachedBid;

import vastrequest.RequestBuilder;
import tracking.ProgressTimer;
import tracking.ViewObserver;

import tasks.ProgressHandler;

import adevents.MraidAdEvents;

import rendering.VideoPlayerListener;

import adhost.MraidHost;
import adhost.OrientationUtils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.pubmatic.sdk.common.log.POBLog;
import com.pubmatic.sdk.common.viewability.POBVideoMeasurementProvider;
import com.pubmatic.sdk.video.player.POBVastPlayer;
import com.pubmatic.sdk.video.player.POBVastPlayer$c;
import com.pubmatic.sdk.video.player.POBVideoPlayerView;
import com.pubmatic.sdk.video.player.e_2;
import com.pubmatic.sdk.video.player.i_2;
import com.pubmatic.sdk.video.vastmodels.POBVastAd;
import com.pubmatic.sdk.video.vastmodels.POBVastCreative;

import java.util.ArrayList;
import java.util.Timer;

public final class VideoRenderer implements VideoPlayerListener,
        VastSupport,
        POBVastPlayer.a_2
{

    /**
     * destroy reads its view, which must be non-null by then.
     */
    public final ViewObserver viewObserver;
    public final POBVastPlayer vastPlayer;
    public MraidHost loadTask;
    public MraidHost impressionTask;
    public Timer timer;
    /**
     * Read on each event by RendererClickListener and RendererEventListener; while null, their
     * events are dropped.
     */
    public MraidAdEvents eventListener;
    public CachedBid adData;

    /* Measurement provider for video */
    public POBVideoMeasurementProvider measurementProvider;

    /**
     * Set only when the object passed to setListener also implements RendererHandle; otherwise it
     * keeps its previous value.
     */
    public RendererHandle rendererListener;


    public VideoRenderer(POBVastPlayer $vastPlayer, ViewObserver $viewObserver)
    {
        vastPlayer = $vastPlayer;
        $vastPlayer.setVastPlayerListener(this);
        $vastPlayer.setOnSkipButtonAppearListener(this);

        this.viewObserver = $viewObserver;
        // Observer callbacks reach this renderer until destroy sets listener back to null.
        $viewObserver.listener = this;
    }


    @Override
    public void setListener(MraidAdEvents eventListener)
    {
        this.eventListener = eventListener;

        if (eventListener instanceof RendererHandle)
            rendererListener = (RendererHandle) eventListener;

    }


    @Override
    public void destroy()
    {
        // The timer is cancelled and dropped, so a second destroy skips this step.
        if (timer != null)
        {
            timer.cancel();
            timer = null;
        }

        final POBVastPlayer $player = vastPlayer;

        POBLog.debug("POBVastPlayer", "Vast player destroy called!");

        ArrayList<String> $events = $player.f0;
        // Choice by the enum names f0 contains: LOADED without IMPRESSIONS sends NOT_USED and
        // nothing else; e.g. [LOADED] gives NOT_USED, while [LOADED, IMPRESSIONS] goes to the
        // branch below.
        if (!$events.contains(POBVastAd.POBVastAdParameter.IMPRESSIONS.name())
                && $events.contains(POBVastCreative.POBEventTypes.LOADED.name()))
        {
            $player.k(POBVastCreative.POBEventTypes.NOT_USED);

        } else
        {
            {
                // Requires n0 and none of CLOSE_LINEAR, CLOSE or SKIP already in f0, so a name
                // already present blocks another closing event.
                if ($player.n0)
                {
                    $events = $player.f0;
                    if (!$events.contains(POBVastCreative.POBEventTypes.CLOSE_LINEAR.name()) &&
                            !$events.contains(POBVastCreative.POBEventTypes.CLOSE.name()) &&
                            !$events.contains(POBVastCreative.POBEventTypes.SKIP.name()))
                    {
                        i_2 playerView = $player.V;
                        // A non-null b0 and a player view in COMPLETE state send CLOSE_LINEAR when
                        // b0.d returns a non-empty result for it, and CLOSE otherwise.
                        if ($player.b0 != null && playerView != null
                                && playerView.getPlayerState() == POBVideoPlayerView.d_2.COMPLETE)
                        {
                            if (!$player.b0.d(POBVastCreative.POBEventTypes.CLOSE_LINEAR).isEmpty())
                            {
                                $player.k(POBVastCreative.POBEventTypes.CLOSE_LINEAR);
                            } else
                            {
                                $player.k(POBVastCreative.POBEventTypes.CLOSE);
                            }

                        } else
                        {
                            View skipButtonView = $player.a0;
                            // Otherwise SKIP is sent only if a0 exists and is visible (0 is
                            // View.VISIBLE), passing it to n before k.
                            if (skipButtonView != null && skipButtonView.getVisibility() == 0)
                            {
                                $player.n(POBVastCreative.POBEventTypes.SKIP);
                                $player.k(POBVastCreative.POBEventTypes.SKIP);
                            }
                        }
                    }
                }
            }
        }

        POBVideoPlayerView $playerView = $player.V;
        if ($playerView != null)
        {
            $playerView.c();
        }

        com.pubmatic.sdk.video.player.b $vol = $player.m0;
        if ($vol != null)
        {
            $vol.setListener(null);
        }

        e_2 $e2 = $player.l0;

        if ($e2 != null)
        {
            ProgressTimer $progressTimer = $e2.a;

            if ($progressTimer != null)
            {
                // The progress timer is cancelled, then a ProgressHandler with argument 1 is
                // posted on its handler to run 1000 ms later, after destroy has returned.
                if ($progressTimer.timer != null)
                {
                    $progressTimer.timer.cancel();
                    $progressTimer.timer = null;
                }
                ProgressHandler $progressHandler1 = new ProgressHandler($progressTimer, 1);
                $progressTimer.handler.postDelayed($progressHandler1, 1000L);
                // With the timer reference and then l0 cleared, a repeated destroy finds nothing
                // left to stop here.
                $e2.a = null;
            }

            $player.l0 = null;

        }

        $player.removeAllViews();

        $player.a_5 = 0;
        $player.m0 = null;
        $player.d = null;
        $player.q0 = null;

        ViewObserver $vo = viewObserver;
        // The observer stops calling back before its view listeners are removed.
        $vo.listener = null;

        View $observedView = $vo.view;
        // Listeners can only be removed from a live ViewTreeObserver, so each removal is guarded
        // by isAlive; the attach-state listener belongs to the view itself and is removed without
        // that check.
        if ($observedView.getViewTreeObserver().isAlive())
        {
            $observedView.getViewTreeObserver().removeOnGlobalLayoutListener($vo);
            $observedView.getViewTreeObserver().removeOnScrollChangedListener($vo);
        }

        View $focusView = $vo.view;
        if ($focusView.getViewTreeObserver().isAlive())
        {
            $focusView.getViewTreeObserver().removeOnWindowFocusChangeListener($vo);
        }

        $vo.view.removeOnAttachStateChangeListener($vo);

        // The session is finished and the provider dropped, which also makes any
        // MeasurementSetupTask that has not yet run do nothing.
        if (measurementProvider != null)
        {
            measurementProvider.finishAdSession();
            measurementProvider = null;
        }
        impressionTask = null;
    }


    @Override
    public void loadAd(CachedBid adData)
    {

        // adData must be non-null; its url goes to the TaskRunnable along with the builder.
        this.adData = adData;

        String url = adData.url;

        POBVastPlayer $vp = vastPlayer;

        // The network client is obtained from the application context, not the player's own
        // context.
        final com.pubmatic.sdk.common.network.a_2 networkClient = com.pubmatic.sdk.common.d_2.e($vp.getContext().getApplicationContext());
        final int wrapperLevel = $vp.A;
        final POBVastPlayer$c $listener = $vp.q0;

        final RequestBuilder $helper = new RequestBuilder();
        // The 5000 value is replaced a few lines below by vastPlayer.o0.b, so the value from o0 is
        // the one the builder keeps.
        $helper.timeout = 5000;
        $helper.networkClient = networkClient;
        $helper.listener = $listener;
        $helper.wrapperLevel = wrapperLevel;
        // The main looper is passed explicitly, so this Handler can be created from any thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        $helper.handler = mainHandler;
        $helper.timeout = vastPlayer.o0.b;

        // The builder and the URL are wrapped in a TaskRunnable and handed to
        // OrientationUtils.execute.
        OrientationUtils.execute(new TaskRunnable($helper, url));


    }

}
