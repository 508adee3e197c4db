/*
 * Holds a renderer together with a float time value; both fields are fixed at construction.
 */
package video.renderer;

public final class PlaybackTimeHolder
{
    public final VideoRenderer renderer;
    public final float time;


    public PlaybackTimeHolder(VideoRenderer $renderer, float $time)
    {

        this.renderer = $renderer;
        this.time = $time;

    }

}
