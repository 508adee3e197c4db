/*
 * Interface with no methods; VideoRenderer.setListener also stores a listener as rendererListener
 * when it implements this.
 */
package video.renderer;

public interface RendererHandle
{

}
