/*
 * Maps an error string to an InteractionResult for the optional callback: exactly
 * NoNetworkConnection becomes NoNetwork, and any other text becomes Failure carrying that text.
 */
package elrifen.client

import app.elrifen.InteractionResult
import app.elrifen.callback.ResultCallback
import com.elrifen.impl.ElriFenClientImpl

class ConnectionErrorReporter(
  val client: ElriFenClientImpl,
  val callback: ResultCallback?,
) {

  fun reportError(error: String) {
    when {
      error == "NoNetworkConnection" -> {
        callback?.onResult(InteractionResult.NoNetwork)
      }
      else -> callback?.onResult(InteractionResult.Failure(error))
    }
  }
}
