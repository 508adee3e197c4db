/*
 * Stores user, authentication, campaign, metering, token-cache and debug settings as separate keys
 * in the injected SharedPreferences, each exposed as a read-write property. Every getter reads one
 * key with a fallback default, and every setter opens an editor, puts one value and calls apply(),
 * which updates the in-memory values at once and writes to disk in the background. The properties
 * share nothing but the preferences file, so each key string must stay unique and unchanged, or
 * previously stored values are no longer found. Only the night-mode default depends on the
 * context, read from its current configuration.
 */
package com.bravevan.data.restructure.firebase.prefs

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration

import com.bravevan.domain.firebase.prefs.Prefs

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class PrefsImpl
    @Inject
    constructor(
        @ApplicationContext
        val context: Context,
        private val sharedPreferences: SharedPreferences,
    ) : Prefs {
        // Fallback for the user and auth0 string keys when nothing has been stored.
        companion object {
            const val DEFAULT_TOKEN = ""
        }

        // Nullable in the type, but a missing key yields DEFAULT_TOKEN; on Android, writing null
        // through putString removes the key, so the next read also yields DEFAULT_TOKEN rather
        // than null.
        override var email: String?
            get() = sharedPreferences.getString("USER_EMAIL_CODE_KEY", DEFAULT_TOKEN)
            set(value) =
                sharedPreferences.edit().run {
                    putString("USER_EMAIL_CODE_KEY", value)
                    apply()
                }
        // The elvis fallback keeps the non-null type even if getString returns null.
        override var uid: String
            get() = sharedPreferences.getString("USER_UID_CODE_KEY", DEFAULT_TOKEN) ?: DEFAULT_TOKEN
            set(value) =
                sharedPreferences.edit().run {
                    putString("USER_UID_CODE_KEY", value)
                    apply()
                }
        override var pianoToken: String?
            get() = sharedPreferences.getString("USER_PIANO_TOKEN", DEFAULT_TOKEN)
            set(value) =
                sharedPreferences.edit().run {
                    putString("USER_PIANO_TOKEN", value)
                    apply()
                }
        override var subscriptionStatus: Boolean
            get() = sharedPreferences.getBoolean("SUBSCRIPTION_STATUS", false)
            set(value) =
                sharedPreferences.edit().run {
                    putBoolean("SUBSCRIPTION_STATUS", value)
                    apply()
                }
        // The stored key name differs from the property name; renaming the key would lose the
        // saved value.
        override var version: Int
            get() = sharedPreferences.getInt("FORCE_INSTALL_AT_EVERY_UPDATE", 0)
            set(value) =
                sharedPreferences.edit().run {
                    putInt("FORCE_INSTALL_AT_EVERY_UPDATE", value)
                    apply()
                }
        // The auth0 getters add an elvis fallback, so although typed nullable they never return
        // null.
        override var auth0IdToken: String?
            get() = sharedPreferences.getString("AUTH0_ID_TOKEN", DEFAULT_TOKEN) ?: DEFAULT_TOKEN
            set(value) =
                sharedPreferences.edit().run {
                    putString("AUTH0_ID_TOKEN", value)
                    apply()
                }
        override var auth0ProfileId: String?
            get() = sharedPreferences.getString("AUTH0_PROFILE_ID", DEFAULT_TOKEN) ?: DEFAULT_TOKEN
            set(value) =
                sharedPreferences.edit().run {
                    putString("AUTH0_PROFILE_ID", value)
                    apply()
                }
        // initUserService in UserServiceImpl logs the user out when this reads as null or empty
        // while they are logged in.
        override var auth0RefreshToken: String?
            get() = sharedPreferences.getString("AUTH0_REFRESH_TOKEN", DEFAULT_TOKEN) ?: DEFAULT_TOKEN
            set(value) =
                sharedPreferences.edit().run {
                    putString("AUTH0_REFRESH_TOKEN", value)
                    apply()
                }
        override var auth0AccessToken: String?
            get() = sharedPreferences.getString("AUTH0_ACCESS_TOKEN", DEFAULT_TOKEN) ?: DEFAULT_TOKEN
            set(value) =
                sharedPreferences.edit().run {
                    putString("AUTH0_ACCESS_TOKEN", value)
                    apply()
                }
        override var configurationLastModified: Long
            get() = sharedPreferences.getLong("CONFIGURATION_LAST_MODIFIED", 0)
            set(value) =
                sharedPreferences.edit().run {
                    putLong("CONFIGURATION_LAST_MODIFIED", value)
                    apply()
                }
        // Reads 0 until a value has been stored.
        override var auth0ExpireAt: Long
            get() = sharedPreferences.getLong("AUTH0_EXPIRES_AT", 0)
            set(value) =
                sharedPreferences.edit().run {
                    putLong("AUTH0_EXPIRES_AT", value)
                    apply()
                }
        // Until a value is first stored, every read recomputes the default from the current system
        // theme; after a write, the stored choice wins and theme changes no longer affect it.
        override var nightModeEnabled: Boolean
            get() = sharedPreferences.getBoolean("NIGHT_MODE_ENABLED", isDarkMode(context))
            set(value) =
                sharedPreferences.edit().run {
                    putBoolean("NIGHT_MODE_ENABLED", value)
                    apply()
                }
        override var adsUserInformation: Boolean
            get() = sharedPreferences.getBoolean("AD_USER_INFORMATION", false)
            set(value) =
                sharedPreferences.edit().run {
                    putBoolean("AD_USER_INFORMATION", value)
                    apply()
                }
        override var dateOfFirstInstall: String
            get() = sharedPreferences.getString("DATE_OF_INSTALL", "") ?: ""
            set(value) {
                sharedPreferences.edit().run {
                    putString("DATE_OF_INSTALL", value)
                    apply()
                }
            }
        override var firstVersionInstalled: String
            get() = sharedPreferences.getString("FIRST_VERSION_INSTALL", "") ?: ""
            set(value) {
                sharedPreferences.edit().run {
                    putString("FIRST_VERSION_INSTALL", value)
                    apply()
                }
            }
        override var activePromotionDate: String
            get() = sharedPreferences.getString("CAMPAIGN_DATE_OF_ACTIVE", "") ?: ""
            set(value) {
                sharedPreferences.edit().run {
                    putString("CAMPAIGN_DATE_OF_ACTIVE", value)
                    apply()
                }
            }
        override var activePromotionId: String
            get() = sharedPreferences.getString("CAMPAIGN_ID", "") ?: ""
            set(value) {
                sharedPreferences.edit().run {
                    putString("CAMPAIGN_ID", value)
                    apply()
                }
            }
        // The default literal appears both as the getString default and as the elvis fallback;
        // both must change together, and the same holds for debugAffiliateWithoutCom.
        override var debugAffiliate: String
            get() = sharedPreferences.getString("AFFILIATE_DEBUG", "newsroom.example") ?: "newsroom.example"
            set(value) {
                sharedPreferences.edit().run {
                    putString("AFFILIATE_DEBUG", value)
                    apply()
                }
            }

        override var debugAffiliateWithoutCom: String
            get() = sharedPreferences.getString("AFFILIATE_WITHOUT_COM_DEBUG", "newsroom") ?: "newsroom"
            set(value) {
                sharedPreferences.edit().run {
                    putString("AFFILIATE_WITHOUT_COM_DEBUG", value)
                    apply()
                }
            }

        override var promotionOpenDate: String
            get() = sharedPreferences.getString("CAMPAIGN_IS_DISPLAYED_DATE", "") ?: ""
            set(value) {
                sharedPreferences.edit().run {
                    putString("CAMPAIGN_IS_DISPLAYED_DATE", value)
                    apply()
                }
            }
        // Defaults to false, so a campaign counts as not yet displayed until this is set.
        override var isPromotionOpened: Boolean
            get() = sharedPreferences.getBoolean("CAMPAIGN_IS_DISPLAYED", false)
            set(value) {
                sharedPreferences.edit().run {
                    putBoolean("CAMPAIGN_IS_DISPLAYED", value)
                    apply()
                }
            }
        override var minArticleViews: Long
            get() = sharedPreferences.getLong("MIN_ARTICLES_VIEWS", 0L)
            set(value) {
                sharedPreferences.edit().run {
                    putLong("MIN_ARTICLES_VIEWS", value)
                    apply()
                }
            }

        // The getString default is null, but the elvis fallback means the nullable getter never
        // returns null.
        override var firebaseMuid: String?
            get() = sharedPreferences.getString("FIREBASE_MUID", null) ?: ""
            set(value) {
                sharedPreferences.edit().run {
                    putString("FIREBASE_MUID", value)
                    apply()
                }
            }
        // Unlike most string properties here, returns null when nothing is stored, so callers must
        // handle the absent case.
        override var audienceInfo: String?
            get() = sharedPreferences.getString("AUDIENCE", null)
            set(value) {
                sharedPreferences.edit().run {
                    putString("AUDIENCE", value)
                    apply()
                }
            }
        // Null when unset; the timestamp below is a separate key written by its own setter, so
        // callers that treat the pair as one cache entry must set both.
        override var firebaseToken: String?
            get() = sharedPreferences.getString("FIREBASE_TOKEN_CACHE_TOKEN", null)
            set(value) {
                sharedPreferences.edit().run {
                    putString("FIREBASE_TOKEN_CACHE_TOKEN", value)
                    apply()
                }
            }
        // 0 means no timestamp was ever stored.
        override var firebaseTokenTimestamp: Long
            get() = sharedPreferences.getLong("FIREBASE_TOKEN_CACHE_TIMESTAMP", 0L)
            set(value) {
                sharedPreferences.edit().run {
                    putLong("FIREBASE_TOKEN_CACHE_TIMESTAMP", value)
                    apply()
                }
            }

        // The getter and setter are separate calls, so incrementing this takes a read followed by
        // a write.
        override var recommendationDismissalCount: Int
            get() = sharedPreferences.getInt("RECOMMENDATION_DISMISSAL_COUNT", 0)
            set(value) {
                sharedPreferences.edit().run {
                    putInt("RECOMMENDATION_DISMISSAL_COUNT", value)
                    apply()
                }
            }

        override var lastRecommendationPromptDate: Long
            get() = sharedPreferences.getLong("LAST_RECOMMENDATION_PROMPT_DATE", 0L)
            set(value) {
                sharedPreferences.edit().run {
                    putLong("LAST_RECOMMENDATION_PROMPT_DATE", value)
                    apply()
                }
            }

        // Reads 0 until a metering window start has been stored.
        override var meteringWindowStart: Long
            get() = sharedPreferences.getLong("METERING_WINDOW_START", 0L)
            set(value) {
                sharedPreferences.edit().run {
                    putLong("METERING_WINDOW_START", value)
                    apply()
                }
            }

        // orEmpty turns a null result into an empty set, so callers never receive null.
        override var meteringArticleIdsViewed: Set<String>
            get() = sharedPreferences.getStringSet("METERING_ARTICLE_IDS_VIEWED", emptySet()).orEmpty()
            set(value) {
                sharedPreferences.edit().run {
                    putStringSet("METERING_ARTICLE_IDS_VIEWED", value)
                    apply()
                }
            }

        // Reads the night bits of the context's current uiMode, so the result follows the
        // configuration at the moment of the call.
        private fun isDarkMode(context: Context): Boolean {
            val currentNightMode =
                context.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK
            // Any value other than UI_MODE_NIGHT_NO counts as dark, including
            // UI_MODE_NIGHT_UNDEFINED; e.g. UI_MODE_NIGHT_YES gives true and UI_MODE_NIGHT_NO
            // gives false.
            return currentNightMode != Configuration.UI_MODE_NIGHT_NO
        }
    }
