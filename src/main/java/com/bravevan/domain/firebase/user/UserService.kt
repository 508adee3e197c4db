package com.bravevan.domain.firebase.user

import android.app.Application

/**
 * The user's sign-in and subscription state.
 */
interface UserService {
    fun isLoggedIn(): Boolean

    /** Signs out; publish tells the rest of the app (LogoutUserEvent). */
    fun logout(publish: Boolean)

    /** Subscribed through the store (RevenueCat) or, when signed in, through Piano. */
    fun isUserSubscribed(): Boolean
    /**
     * Store subscription only. isUserSubscribed also counts Piano when signed in.
     */
    fun isRevenueCatSubscribed(): Boolean

    /** Checks the stored session and subscriptions at app start. */
    fun initUserService(application: Application)

    /** Whether the site sells subscriptions at all. */
    fun hasSubscription(): Boolean
    /**
     * Returns nothing; callers read the outcome through the other checks.
     */
    fun loadRevenueCat()
}
