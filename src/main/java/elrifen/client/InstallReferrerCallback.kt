/*
 * Handles the result of setting up a ReferrerClient. Only on response code 0 does it read the
 * install_referrer string from the response bundle and store it as the profile property
 * referrerUrl. For every code it then ends the connection by unbinding the service and dropping
 * the callback.
 */
package elrifen.client

import android.os.Bundle
import android.os.DeadObjectException
import app.elrifen.ProfileHelper
import app.helpers2.Helpers
import app.referrer.ReferrerClient
import com.elrifen.impl.ElriFenClientImpl

class InstallReferrerCallback(private val referrerClient: ReferrerClient,private val client : ElriFenClientImpl) {

  fun onReferrerSetupFinished(responseCode: Int) {
    // only response code 0 carries a referrer
    when (responseCode) {
      -1 -> {
      }
      // A missing bundle or key yields no referrer; only DeadObjectException is caught here.
      0 -> try {
        val referralResponse = referrerClient.installReferrer
        val installBundle: Bundle? = referralResponse.response as? Bundle
        val referralUrl: String? = installBundle?.getString("install_referrer")
        if (!referralUrl.isNullOrEmpty()) {
          ProfileHelper.setProperty(client, "referrerUrl", referralUrl)
            client.b.c("Referrer URL: $referralUrl")
        }
      } catch (e: DeadObjectException) {
      }

      1 -> {
      }
      2 -> {
      }
      3 -> {
      }
      4 -> {
      }

      else -> {
        //no-op
      }
    }
    // Runs after the when for every response code; nulling serviceConnection makes a later pass
    // over this code skip the unbind.
    referrerClient.state = 3 // End connection flow
    if (referrerClient.serviceConnection != null) {
      Helpers.logVerbose("Unbinding from service.")
      referrerClient.context.unbindService(referrerClient.serviceConnection)
      referrerClient.serviceConnection = null
    }
    referrerClient.callback = null
  }
}
