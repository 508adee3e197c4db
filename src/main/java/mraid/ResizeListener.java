package mraid;

/** Links a resized creative back to the controller that resized it. */
public class ResizeListener {
    /**
     * Typed as Object, so users cast it to the renderer type they expect.
     */
    public Object renderer;
}
