/*
 * Passes TrackingEvent's qualified name and all its values to B.a_2.i.
 */
package com.valtator.render

internal object TrackingEventValuesProvider : () -> Any {
    override fun invoke(): Any =
        B.a_2.i("com.valtator.render.VastDocument.TrackingEvent", VastDocument.TrackingEvent.values())
}
