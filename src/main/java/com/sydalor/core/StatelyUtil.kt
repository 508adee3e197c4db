/*
 * Property-delegate operators that let atomic holders back a Kotlin property declared with by, so
 * every read and write of that property goes to the holder's current value instead of a plain
 * field.
 */
package com.sydalor.core

import kotlin.reflect.KProperty

import co.touchlab.stately.concurrency.AtomicBoolean

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

// Accessors that read and write the value held by an atomic holder

operator fun <T> AtomicReference<T>.getValue(thisRef: Any?, property: KProperty<*>): T = get()

/**
 * Assigns through the stately AtomicBoolean's value property rather than a set call.
 */
operator fun AtomicBoolean.setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
    this.value = value
}

operator fun <T> AtomicReference<T>.setValue(thisRef: Any?, property: KProperty<*>, value: T) {
    set(value)
}

operator fun AtomicBoolean.getValue(thisRef: Any?, property: KProperty<*>): Boolean = value

operator fun AtomicInteger.getValue(thisRef: Any?, property: KProperty<*>): Int = get()

operator fun AtomicInteger.setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
    set(value)
}
