/*
 * Declares the attach, query, update, reset and release operations for subscription state.
 */
package app.subscription2

import com.bravevan.myapplication.AdvanceNewsApplication

interface SubscriptionBridge {
    fun attach(app: AdvanceNewsApplication)

    fun isEnabled(): Boolean

    fun isSubscribed(): Boolean

    fun setSubscribed(v: Boolean)

    fun isLoading(): Boolean

    fun reset()

    fun release()
}
