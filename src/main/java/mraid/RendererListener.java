package mraid;

import webview.WebViewContainer;

/**
 * The listener for {@link WebViewContainer.WebViewListener} for {@link MraidRenderer}
 */
public final class RendererListener implements WebViewContainer.WebViewListener {

    /**
     * Renderer this listener belongs to; set once at construction.
     */
    public final MraidRenderer renderer;

    public RendererListener(final MraidRenderer renderer) {
        this.renderer = renderer;
    }
}
