/*
 * On click, opens the ad's AdChoices URL with a view intent, started from the context of the
 * native injectable's view.
 */
package app.nativo

import android.content.Intent
import android.net.Uri
import android.view.View
import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.injectable.NtvNativeAdInjectable

class AdChoicesClickListener(private val adData: NtvAdData, private val nativeInjectable: NtvNativeAdInjectable) : View.OnClickListener {
  override fun onClick(v: View?) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(adData.adChoicesUrl)).apply {
      // A null context skips the launch without any error.
      nativeInjectable.view.context?.startActivity(
        this
      )
    }
  }
}
