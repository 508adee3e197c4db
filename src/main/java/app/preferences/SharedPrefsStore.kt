/*
 * Implements PrefsStore on top of one SharedPreferences instance, holding night mode, campaign
 * dates, install date, login values and metering or access state. Getters return empty strings or
 * an empty set when nothing is stored, so callers never receive null. String setters go through
 * PrefsEditor.putString, while boolean, long and set writes use the core-ktx edit block, which
 * applies without committing synchronously. Every key name lives in Keys.
 */
package app.preferences

import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.core.content.edit
import app.di.BaseApplication
import app.prefs.PrefsEditor
import app.store.PrefsStore

class SharedPrefsStore(
    private val context: BaseApplication,
    val prefs: SharedPreferences,
) : PrefsStore {

    override fun getNightModeEnabled(): Boolean {
        // With no stored value, night mode follows the current system setting: any night bits
        // other than UI_MODE_NIGHT_NO count as enabled, so UI_MODE_NIGHT_UNDEFINED also yields
        // true.
        val default = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) !=
                Configuration.UI_MODE_NIGHT_NO
        return prefs.getBoolean(Keys.NIGHT_MODE_ENABLED, default)
    }

    /**
     * orEmpty turns the nullable platform result into a non-null String, matching the empty
     * default.
     */
    override fun getCampaignId(): String = prefs.getString(Keys.CAMPAIGN_ID, "").orEmpty()

    override fun setCampaignId(campaignId: String?) {
        PrefsEditor.putString(prefs, Keys.CAMPAIGN_ID, campaignId)
    }

    override fun setCampaignIsDisplayedDate(value: String) {
        PrefsEditor.putString(prefs, Keys.CAMPAIGN_IS_DISPLAYED_DATE, value)
    }

    override fun getCampaignDateOfActive(): String =
        prefs.getString(Keys.CAMPAIGN_DATE_OF_ACTIVE, "").orEmpty()

    override fun setCampaignDateOfActive(value: String) {
        PrefsEditor.putString(prefs, Keys.CAMPAIGN_DATE_OF_ACTIVE, value)
    }

    override fun getDateOfInstall(): String = prefs.getString(Keys.DATE_OF_INSTALL, "").orEmpty()

    override fun setDateOfInstall(value: String) {
        PrefsEditor.putString(prefs, Keys.DATE_OF_INSTALL, value)
    }

    override fun getUserUidCode(): String = prefs.getString(Keys.USER_UID_CODE, "").orEmpty()

    override fun getAuth0IdToken(): String = prefs.getString(Keys.AUTH0_ID_TOKEN, "").orEmpty()

    override fun setSubscriptionStatus(status: Boolean) = prefs.edit {
        putBoolean(Keys.SUBSCRIPTION_STATUS, status)
    }

    override fun setMeteringWindowStart(timestamp: Long) = prefs.edit {
        putLong(Keys.METERING_WINDOW_START, timestamp)
    }

    override fun getMeteringArticleIdsViewed(): Set<String> =
        prefs.getStringSet(Keys.METERING_ARTICLE_IDS_VIEWED, emptySet()).orEmpty()

    /**
     * The ids set, including null, is handed to putStringSet as given.
     */
    override fun setMeteringArticleIdsViewed(ids: Set<String>?) = prefs.edit {
        putStringSet(Keys.METERING_ARTICLE_IDS_VIEWED, ids)
    }

    /**
     * A null timestamp deletes the key instead of storing a sentinel, so the entry is simply
     * absent afterwards.
     */
    override fun setTempAccessStartEpochMillis(timestamp: Long?) {
        if (timestamp == null) {
            prefs.edit {
                remove(Keys.TEMP_ACCESS_START_EPOCH_MILLIS)
            }
        } else {
            prefs.edit {
                putLong(Keys.TEMP_ACCESS_START_EPOCH_MILLIS, timestamp)
            }
        }
    }

    /**
     * These strings are the names already written to storage; changing one leaves existing saved
     * values unreachable. USER_UID_CODE stores under a name that differs from the constant's own.
     */
    private object Keys {
        const val NIGHT_MODE_ENABLED = "NIGHT_MODE_ENABLED"
        const val CAMPAIGN_ID = "CAMPAIGN_ID"
        const val CAMPAIGN_IS_DISPLAYED_DATE = "CAMPAIGN_IS_DISPLAYED_DATE"
        const val CAMPAIGN_DATE_OF_ACTIVE = "CAMPAIGN_DATE_OF_ACTIVE"
        const val DATE_OF_INSTALL = "DATE_OF_INSTALL"
        const val USER_UID_CODE = "USER_UID_CODE_KEY"
        const val AUTH0_ID_TOKEN = "AUTH0_ID_TOKEN"
        const val SUBSCRIPTION_STATUS = "SUBSCRIPTION_STATUS"
        const val METERING_WINDOW_START = "METERING_WINDOW_START"
        const val METERING_ARTICLE_IDS_VIEWED = "METERING_ARTICLE_IDS_VIEWED"
        const val TEMP_ACCESS_START_EPOCH_MILLIS = "TEMP_ACCESS_START_EPOCH_MILLIS"
    }
}
