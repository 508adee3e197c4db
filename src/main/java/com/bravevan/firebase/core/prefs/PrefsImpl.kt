/*
 * Keeps user, session, promotion and settings values in one injected SharedPreferences store, and
 * exposes each value as a read/write property of Prefs. Every getter reads its key again on each
 * access and falls back to a default, so the class caches nothing. Every setter opens an edit
 * block that writes a single key. Keys are private file-level constants, and their string values,
 * not the constant names, are what identify data already on disk. Inside the class, the context
 * serves only to work out the night-mode default from the current UI configuration.
 */
package com.bravevan.firebase.core.prefs

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.core.content.edit

/**
 * These string values are the stored key names, and several differ from their constant names:
 * DATE_OF_FIRST_INSTALL is saved as DATE_OF_INSTALL, for example. Changing a value leaves data
 * saved under the old key unreadable.
 */
private const val USER_UID_CODE = "USER_UID_CODE_KEY"
private const val USER_EMAIL_CODE = "USER_EMAIL_CODE_KEY"
private const val USER_PIANO_TOKEN = "USER_PIANO_TOKEN"
private const val SUBSCRIPTION_STATUS = "SUBSCRIPTION_STATUS"
private const val FORCE_INSTALL_AT_EVERY_UPDATE = "FORCE_INSTALL_AT_EVERY_UPDATE"
private const val AUTH0_ID_TOKEN = "AUTH0_ID_TOKEN"
private const val AUTH0_PROFILE_ID = "AUTH0_PROFILE_ID"
private const val AUTH0_REFRESH_TOKEN = "AUTH0_REFRESH_TOKEN"
private const val AUTH0_ACCESS_TOKEN = "AUTH0_ACCESS_TOKEN"
private const val AUTH0_EXPIRES_AT = "AUTH0_EXPIRES_AT"
private const val CONFIGURATION_LAST_MODIFIED = "CONFIGURATION_LAST_MODIFIED"
private const val NIGHT_MODE_ENABLED = "NIGHT_MODE_ENABLED"
private const val AD_USER_INFORMATION = "AD_USER_INFORMATION"
private const val DATE_OF_FIRST_INSTALL = "DATE_OF_INSTALL"
private const val FIRST_VERSION_INSTALLED = "FIRST_VERSION_INSTALL"
private const val ACTIVE_PROMOTION_DATE = "CAMPAIGN_DATE_OF_ACTIVE"
private const val ACTIVE_PROMOTION_ID = "CAMPAIGN_ID"
private const val DEBUG_AFFILIATE = "AFFILIATE_DEBUG"
private const val DEBUG_AFFILIATE_WITHOUT_COM = "AFFILIATE_WITHOUT_COM_DEBUG"
private const val PROMOTION_OPEN_DATE = "CAMPAIGN_IS_DISPLAYED_DATE"
private const val IS_PROMOTION_OPEN = "CAMPAIGN_IS_DISPLAYED"
private const val MIN_ARTICLES_VIEWS = "MIN_ARTICLES_VIEWS"
/**
 * Shared fallback for most string getters when a key has never been written or has been removed.
 */
private const val DEFAULT_TOKEN = ""
private const val FIREBASE_MUID = "FIREBASE_MUID"

/**
 * All properties read and write the same SharedPreferences instance, so anything else holding that
 * instance sees the same values.
 */
class PrefsImpl(val context: Context, private val sharedPreferences: SharedPreferences) :
    Prefs {

    /**
     * This getter has no elvis fallback, so the nullable type passes straight through whatever
     * getString returns.
     */
    override var email: String?
        get() = sharedPreferences.getString(USER_EMAIL_CODE, "")
        set(value) = sharedPreferences.edit {
            // The edit extension applies changes asynchronously by default. Later reads in this
            // process see the new value at once, and the disk write happens in the background.
            // Putting null removes the key, so the next read returns the getter's default.
            putString(USER_EMAIL_CODE, value)
        }

    /**
     * The elvis keeps the non-null property type if getString ever returns null.
     */
    override var uid: String
        get() = sharedPreferences.getString(USER_UID_CODE, DEFAULT_TOKEN) ?: ""
        set(value) = sharedPreferences.edit {
            putString(USER_UID_CODE, value)
        }

    override var pianoToken: String?
        get() = sharedPreferences.getString(USER_PIANO_TOKEN, DEFAULT_TOKEN)
        set(value) = sharedPreferences.edit {
            putString(USER_PIANO_TOKEN, value)
        }

    override var subscriptionStatus: Boolean
        get() = sharedPreferences.getBoolean(SUBSCRIPTION_STATUS, false)
        set(value) = sharedPreferences.edit {
            putBoolean(SUBSCRIPTION_STATUS, value)
        }

    /**
     * Stored under the FORCE_INSTALL_AT_EVERY_UPDATE key. Reading 0 cannot tell "never saved"
     * apart from "0 was saved".
     */
    override var version: Int
        get() = sharedPreferences.getInt(FORCE_INSTALL_AT_EVERY_UPDATE, 0)
        set(value) = sharedPreferences.edit {
            putInt(FORCE_INSTALL_AT_EVERY_UPDATE, value)
        }

    /**
     * This and the next three token properties are declared nullable, but their getters never
     * return null because of the elvis. Assigning null clears the key, and the next read gives the
     * fallback instead.
     */
    override var auth0IdToken: String?
        get() = sharedPreferences.getString(AUTH0_ID_TOKEN, DEFAULT_TOKEN) ?: ""
        set(value) = sharedPreferences.edit {
            putString(AUTH0_ID_TOKEN, value)
        }

    override var auth0ProfileId: String?
        get() = sharedPreferences.getString(AUTH0_PROFILE_ID, DEFAULT_TOKEN) ?: ""
        set(value) = sharedPreferences.edit {
            putString(AUTH0_PROFILE_ID, value)
        }

    override var auth0RefreshToken: String?
        get() = sharedPreferences.getString(AUTH0_REFRESH_TOKEN, DEFAULT_TOKEN) ?: ""
        set(value) = sharedPreferences.edit {
            putString(AUTH0_REFRESH_TOKEN, value)
        }

    override var auth0AccessToken: String?
        get() = sharedPreferences.getString(AUTH0_ACCESS_TOKEN, DEFAULT_TOKEN) ?: ""
        set(value) = sharedPreferences.edit {
            putString(AUTH0_ACCESS_TOKEN, value)
        }

    override var configurationLastModified: Long
        get() = sharedPreferences.getLong(CONFIGURATION_LAST_MODIFIED, 0)
        set(value) = sharedPreferences.edit {
            putLong(CONFIGURATION_LAST_MODIFIED, value)
        }

    /**
     * Reads 0 until an expiry is stored. The units are whatever the caller writes.
     */
    override var auth0ExpireAt: Long
        get() = sharedPreferences.getLong(AUTH0_EXPIRES_AT, 0)
        set(value) = sharedPreferences.edit {
            putLong(AUTH0_EXPIRES_AT, value)
        }

    /**
     * Until a value is stored, the default follows the device's current night setting and is
     * recomputed on every read. Once set, the stored value wins even if the system theme changes
     * later.
     */
    override var nightModeEnabled: Boolean
        get() = sharedPreferences.getBoolean(NIGHT_MODE_ENABLED, isDarkMode(context))
        set(value) = sharedPreferences.edit {
            putBoolean(NIGHT_MODE_ENABLED, value)
        }

    override var adsUserInformation: Boolean
        get() = sharedPreferences.getBoolean(AD_USER_INFORMATION, false)
        set(value) = sharedPreferences.edit {
            putBoolean(AD_USER_INFORMATION, value)
        }

    override var dateOfFirstInstall: String
        get() = sharedPreferences.getString(DATE_OF_FIRST_INSTALL, DEFAULT_TOKEN) ?: ""
        set(value) = sharedPreferences.edit {
            putString(DATE_OF_FIRST_INSTALL, value)
        }

    override var firstVersionInstalled: String
        get() = sharedPreferences.getString(FIRST_VERSION_INSTALLED, DEFAULT_TOKEN) ?: ""
        set(value) = sharedPreferences.edit {
            putString(FIRST_VERSION_INSTALLED, value)
        }

    override var activePromotionDate: String
        get() = sharedPreferences.getString(ACTIVE_PROMOTION_DATE, DEFAULT_TOKEN) ?: ""
        set(value) = sharedPreferences.edit {
            putString(ACTIVE_PROMOTION_DATE, value)
        }

    override var activePromotionId: String
        get() = sharedPreferences.getString(ACTIVE_PROMOTION_ID, DEFAULT_TOKEN) ?: ""
        set(value) = sharedPreferences.edit {
            putString(ACTIVE_PROMOTION_ID, value)
        }

    /**
     * The same literal serves as getString's default for an absent key and as the elvis fallback
     * for null. This key is independent of debugAffiliateWithoutCom, so updating one does not
     * update the other.
     */
    override var debugAffiliate: String
        get() = sharedPreferences.getString(DEBUG_AFFILIATE, "nj.com") ?: "nj.com"
        set(value) = sharedPreferences.edit {
            putString(DEBUG_AFFILIATE, value)
        }

    override var debugAffiliateWithoutCom: String
        get() = sharedPreferences.getString(DEBUG_AFFILIATE_WITHOUT_COM, "nj") ?: "nj"
        set(value) = sharedPreferences.edit {
            putString(DEBUG_AFFILIATE_WITHOUT_COM, value)
        }

    override var promotionOpenDate: String
        get() = sharedPreferences.getString(PROMOTION_OPEN_DATE, DEFAULT_TOKEN) ?: ""
        set(value) = sharedPreferences.edit {
            putString(PROMOTION_OPEN_DATE, value)
        }

    /**
     * Kept under its own key. Nothing here ties it to promotionOpenDate, so callers must write
     * both if the two need to agree.
     */
    override var isPromotionOpened: Boolean
        get() = sharedPreferences.getBoolean(IS_PROMOTION_OPEN, false)
        set(value) = sharedPreferences.edit {
            putBoolean(IS_PROMOTION_OPEN, value)
        }

    override var minArticleViews: Long
        get() = sharedPreferences.getLong(MIN_ARTICLES_VIEWS, 0)
        set(value) = sharedPreferences.edit {
            putLong(MIN_ARTICLES_VIEWS, value)
        }

    /**
     * Passes null as getString's default, so an absent key yields null, which the elvis then
     * replaces. This property therefore never reads as null despite its nullable type.
     */
    override var firebaseMuid: String?
        get() = sharedPreferences.getString(FIREBASE_MUID, null) ?: ""
        set(value) = sharedPreferences.edit { putString(FIREBASE_MUID, value) }

    // Anything other than an explicit light (night "no") mode counts as dark.
    private fun isDarkMode(context: Context): Boolean {
        // The mask keeps only the night bits of uiMode. With night mode yes, the masked value is
        // UI_MODE_NIGHT_YES, which differs from UI_MODE_NIGHT_NO, so the result is true.
        // UI_MODE_NIGHT_UNDEFINED also gives true.
        return (context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_NO
    }
}
