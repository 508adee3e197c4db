package com.bravevan.events

/**
 * App-wide events passed over NotificationsBus and carried by AdvanceError.
 */
sealed class LocalEvent : AdvanceEvent {
    /**
     * NotificationsBus emits this after each one-off event, so collectors treat it as nothing to
     * do.
     */
    object EmptyEvent : LocalEvent()
    object LoginUserEvent : LocalEvent()
    object LogoutUserEvent : LocalEvent()
    object Auth0LoginEvent : LocalEvent()
    object CloseArticleEvent : LocalEvent()
    object OpenPayWall : LocalEvent()
    object UserSubscribeNotifications : LocalEvent()
    object UserRestoreNotifications : LocalEvent()
    object AskUserToRestoreNotifications : LocalEvent()
    object RevenueCatLoaded : LocalEvent()
    object NoRevenueCatSubscription : LocalEvent()
    object ErrorRevenueCatSubscription : LocalEvent()
    /**
     * The only event here with data; the rest are objects, matched by identity.
     */
    data class ActiveSku(val sku: String) : LocalEvent()
    object PianoMakeSubscriptionSuccess : LocalEvent()
    object PianoRestoreSubscriptionSuccess : LocalEvent()
    object PianoMakeSubscriptionError : LocalEvent()
    object PianoRemoteTermConversionErrorError : LocalEvent()
    object PianoNoUserFound : LocalEvent()
    object Auth0SaveUserCredentialsError : LocalEvent()
    object Auth0RefreshTokenError : LocalEvent()
    object Auth0GetUserInfoError : LocalEvent()
    object Auth0CheckSubscriberError : LocalEvent()
    object Auth0ExceptionError : LocalEvent()
    object Auth0AccountDeleted : LocalEvent()

    /**
     * Events that screens act on once (navigation, prompts); NotificationsBus follows each with an
     * EmptyEvent so a late collector does not act on it again.
     */
    fun isBroadcastEvents(): Boolean = when (this) {
        /**
         * Only these five are followed by an EmptyEvent; a new event that must fire once has to be
         * listed here.
         */
        OpenPayWall, CloseArticleEvent, UserSubscribeNotifications, UserRestoreNotifications,
        AskUserToRestoreNotifications -> true
        else -> false
    }
}
