/*
 * Forwards MRAID host events to the renderer's eventListener: click, ready and close become
 * onAdClicked, onAdReady and onAdClosed. The listener is read from the renderer on each event, so
 * a listener set later through setListener is picked up, and while it is null the events are
 * dropped. A failed URL open is only logged as a warning, with the URL appended to the message.
 */
package video.renderer;

import com.pubmatic.sdk.common.log.POBLog;

import adevents.MraidAdEvents;

import adhost.MraidHost;

public final class RendererClickListener
        implements MraidHost.MraidHostListener
{

    public final VideoRenderer renderer;


    public RendererClickListener(VideoRenderer $renderer)
    {
        this.renderer = $renderer;
    }


    @Override
    public void onClick()
    {
        final VideoRenderer $renderer = renderer;

        MraidAdEvents $listener = $renderer.eventListener;
        if ($listener != null)
            $listener.onAdClicked();

    }


    @Override
    public final void onUrlOpenFailed(String paramString)
    {
        POBLog.warn(
                "POBVideoRenderer", "Unable to open icon click url :".concat(paramString));
    }


    @Override
    public void onReady()
    {
        final VideoRenderer $renderer = renderer;

        final MraidAdEvents $listener = $renderer.eventListener;
        if ($listener != null)
            $listener.onAdReady();

    }


    @Override
    public void onClose()
    {

        final VideoRenderer $renderer = renderer;

        final MraidAdEvents $listener = $renderer.eventListener;
        if ($listener != null)
            $listener.onAdClosed();

    }

}
