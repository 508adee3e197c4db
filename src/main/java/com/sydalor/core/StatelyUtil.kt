package com.sydalor.core

import reflect.KPropertyDelegate

import lifecycle.AtomicBoolean

import java.util.concurrent.atomic.AtomicReference

// Accessors that read and write the value held by an atomic holder

fun <T> AtomicReference<T>.getValue(property: KPropertyDelegate): T = get()

/**
 * These operator-style accessors let atomic holders back delegated properties, so reads and writes
 * go through get() and set().
 */
fun AtomicBoolean.setValue(property: KPropertyDelegate, value: Boolean) {
    set(value)
}

fun <T> AtomicReference<T>.setValue(property: KPropertyDelegate, value: T) {
    set(value)
}

fun AtomicBoolean.getValue(property: KPropertyDelegate): Boolean = get()
