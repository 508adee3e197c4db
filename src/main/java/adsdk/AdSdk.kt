package adsdk

/** Version of the ad SDK code the app carries. */
object AdSdk {
    const val NAME = "Valtator"
    /**
     * Keep in step with the SDK code actually bundled in the app.
     */
    const val VERSION = "2.30.0"
}
