package net.sydalor.sdk.injectable

import android.webkit.WebView

/**
 * Class represents script to customize and bind standard display views
 */
interface NtvStandardDisplayInjectable : NtvInjectable {

  /** [WebView] in which full ad content should be loaded */
  val contentWebView: WebView

  /**
   * Callback when page finishes loading
   */
  fun contentWebViewOnPageFinished()

  /**
   * Callback when error receiving content
   */
  fun contentWebViewOnReceivedError(description: String?)

}
