/*
 * On click, opens the video ad's AdChoices URL with a view intent, started from the context of the
 * video injectable's view.
 */
package app.nativo

import android.content.Intent
import android.net.Uri
import android.view.View
import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.injectable.NtvVideoAdInjectable

class VideoAdChoicesClickListener(private val adData: NtvAdData, private val videoInjectable: NtvVideoAdInjectable) : View.OnClickListener {
  override fun onClick(v: View?) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(adData.adChoicesUrl)).apply {
      videoInjectable.view.context.startActivity(this)
    }
  }
}
