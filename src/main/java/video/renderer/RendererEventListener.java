/*
 * Relays MRAID host callbacks to renderer.eventListener, which is read fresh on each call, so
 * events that arrive while it is null are dropped. Click, ready and close map to onAdClicked,
 * onAdReady and onAdClosed; a failed URL open is only logged as a warning with the URL appended.
 */
package video.renderer;

import com.pubmatic.sdk.common.log.POBLog;

import adevents.MraidAdEvents;

import adhost.MraidHost;

public final class RendererEventListener
        implements MraidHost.MraidHostListener
{

    public final VideoRenderer renderer;


    public RendererEventListener(VideoRenderer paramexExpoRenderer)
    {
        this.renderer = paramexExpoRenderer;
    }


    @Override
    public final void onClick()
    {
        final MraidAdEvents eventListener = renderer.eventListener;
        if (eventListener != null)
            eventListener.onAdClicked();

    }


    @Override
    public final void onUrlOpenFailed(String paramString)
    {
        POBLog.warn("POBVideoRenderer", "Unable to open ".concat(paramString));
    }


    @Override
    public final void onReady()
    {

        final MraidAdEvents eventListener = renderer.eventListener;
        if (eventListener != null)
            eventListener.onAdReady();

    }


    @Override
    public final void onClose()
    {

        final MraidAdEvents eventListener = renderer.eventListener;
        if (eventListener != null)
            eventListener.onAdClosed();

    }

}
