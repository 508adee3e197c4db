/*
 * Wraps a possibly null CoreAdData with validity, placeholder and cleanup hooks.
 */
package com.sydalor.core

interface CoreAdDataWrapper {
  val isInvalid: Boolean
  fun isPlaceholder(): Boolean
  val coreAdData: CoreAdData?
  
  fun cleanup()
}
