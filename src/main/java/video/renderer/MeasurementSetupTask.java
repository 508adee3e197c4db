/*
 * A Runnable that links the renderer's video measurement provider to the renderer's VAST player
 * and passes it the stored x and y values. The provider is read when the task runs, so once
 * destroy has cleared it the task does nothing.
 */
package video.renderer;

import com.pubmatic.sdk.common.viewability.POBVideoMeasurementProvider;

public final class MeasurementSetupTask
        implements Runnable
{
    public final float positionX;

    public final float positionY;

    public final VideoRenderer renderer;


    public MeasurementSetupTask(VideoRenderer $renderer, float $positionX, float $positionY)
    {
        this.renderer = $renderer;
        this.positionX = $positionX;
        this.positionY = $positionY;
    }


    @Override
    public void run()
    {
        final VideoRenderer $renderer = renderer;
        // The calls run in a fixed order: setTrackView, then e(), then a() with the stored x and
        // y, then f() with the NORMAL player state.
        if ($renderer.measurementProvider != null)
        {
            $renderer.measurementProvider.setTrackView($renderer.vastPlayer);

            $renderer.measurementProvider.e();

            $renderer.measurementProvider.a(positionX, positionY);

            $renderer.measurementProvider.f(POBVideoMeasurementProvider.POBVideoPlayerState.NORMAL);

        }

    }
}
