/*
 * Declares the stored settings as mutable properties; the nullable ones may be unset, while the
 * others always hold a value. Among the shown readers, the analytics adapters treat an empty uid
 * as no user, and LotameAdapter parses audienceInfo as a bracketed, comma-separated list, e.g.
 * "[a, b]" gives a and b.
 */
package com.bravevan.domain.firebase.prefs

/**
 * Stored user and app settings; PrefsImpl keeps them in SharedPreferences.
 */
interface Prefs {
    var email: String?
    var uid: String
    var pianoToken: String?
    var subscriptionStatus: Boolean
    var version: Int
    var auth0IdToken: String?
    var auth0ProfileId: String?
    var auth0RefreshToken: String?
    var auth0AccessToken: String?
    var configurationLastModified: Long
    var auth0ExpireAt: Long
    var nightModeEnabled: Boolean
    var adsUserInformation: Boolean
    var dateOfFirstInstall: String
    var firstVersionInstalled: String
    var activePromotionDate: String
    var activePromotionId: String
    var debugAffiliate: String
    var debugAffiliateWithoutCom: String
    var promotionOpenDate: String
    var isPromotionOpened: Boolean
    var minArticleViews: Long
    var firebaseMuid: String?
    var audienceInfo: String?
    var firebaseToken: String?
    var firebaseTokenTimestamp: Long
    var recommendationDismissalCount: Int
    var lastRecommendationPromptDate: Long
    var meteringWindowStart: Long
    var meteringArticleIdsViewed: Set<String>
}
