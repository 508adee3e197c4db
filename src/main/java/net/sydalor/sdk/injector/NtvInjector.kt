package net.sydalor.sdk.injector

import android.view.ViewGroup
import java.lang.reflect.InvocationTargetException
import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.injectable.NtvInjectable

/**
 * Injects the views of injectables into ad containers.
 */
interface NtvInjector<T : NtvInjectable> {
  /**
   * Injects the view of the injectable for the ad data into the container.
   */
  @Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
  )
  /**
   * Returns the injectable whose view now sits in the container, or null when injection failed.
   */
  fun injectAd(
          container: ViewGroup?,
          data: NtvAdData
  ): NtvInjectable?

  /**
   * Helper to figure out if injectable can be recycled for new ad data.
   */
  fun canRecycle(ad: NtvInjectable, data: NtvAdData): Boolean

  /**
   * Used to identify injectables
   */
  val injectableClass: Class<in T>

}
