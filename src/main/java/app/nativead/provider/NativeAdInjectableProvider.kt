/*
 * Defines a factory whose createInjectable may return null, and callers must handle that.
 */
package app.nativead.provider

import app.nativead.model.NtvViewAdInjectable

interface NativeAdInjectableProvider {

    fun createInjectable(): NtvViewAdInjectable?
}
