/*
 * Click listener that passes the clicked view, its ad data and its section config to the native ad
 * injector's static click handler.
 */
package app.nativo

import android.view.View
import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.injector.NtvNativeAdInjector
import net.sydalor.sdk.section.NtvSectionConfig

internal class PreviewClickListener(
  private val injector: NtvNativeAdInjector<*>,
  private val adData: NtvAdData,
  private val section: NtvSectionConfig
) : View.OnClickListener {
  override fun onClick(v: View) {
    NtvNativeAdInjector.handleClick(v, adData, section)
  }
}
