/*
 * Home screen navigation arguments, rebuilt from a Bundle.
 */
package app.home

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
  val categoryId: String? = "topStories",
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeFragmentArgs {
      bundle.classLoader = HomeFragmentArgs::class.java.classLoader

      // A missing key gives topStories, but a key stored with a null value gives null.
      return HomeFragmentArgs(
        categoryId = if (bundle.containsKey("categoryId")) bundle.getString("categoryId") else "topStories"
      )
    }
  }
}
