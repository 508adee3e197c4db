package com.sydalor.core

/**
 * isInvalid and isPlaceholder are mutable state kept alongside optional ad data.
 */
interface CoreAdDataWrapper {
  var isInvalid: Boolean
  var isPlaceholder: Boolean
  val coreAdData: CoreAdData?
  
  fun cleanup()
}
