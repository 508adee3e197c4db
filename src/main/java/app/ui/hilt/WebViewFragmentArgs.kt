/*
 * Navigation argument holder that reads an optional webviewUrl string from a Bundle.
 */
package app.ui.hilt

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
  val webviewUrl:String?=null
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle:Bundle):WebViewFragmentArgs {
      bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
      val __webviewUrl : String?
      if(bundle.containsKey("webviewUrl")){
        __webviewUrl = bundle.getString("webviewUrl")
      }else{
        __webviewUrl = null
      }
      return WebViewFragmentArgs(__webviewUrl)
    }
  }
}
