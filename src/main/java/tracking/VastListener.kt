/*
 * Receives playback lifecycle callbacks for a VAST document; each passes the document, failures
 * also carry a VastError, and progress reports only elapsed and total milliseconds.
 */
package tracking

import com.valtator.render.VastDocument
import com.valtator.render.VastError

public interface VastListener {
    public fun onLoaded(vast: VastDocument)
    public fun onStarted(vast: VastDocument)
    public fun onFailed(vast: VastDocument, error: VastError)
    public fun onCompleted(vast: VastDocument)
    public fun onSkipped(vast: VastDocument)
    public fun onPaused(vast: VastDocument)
    public fun onResumed(vast: VastDocument)
    public fun onProgress(timeMs: Long, totalMs: Long)
    public fun onMuted(vast: VastDocument)
    public fun onUnmuted(vast: VastDocument)
}
