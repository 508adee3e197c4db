/*
 * Value key pairing location and container; data-class equality compares both fields.
 */
package com.sydalor.core

data class PlacementKey(val location: Any, val container: Any)
