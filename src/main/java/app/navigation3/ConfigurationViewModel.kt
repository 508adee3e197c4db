/*
 * Loads campaigns once at construction and checks remote config for upgrade prompts. The fetch
 * runs in viewModelScope and signals campaignsLoaded when it returns, while the upgrade check runs
 * synchronously in init, so upgradeMessage can be set before the fetch completes.
 */
package app.navigation3

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.campaign2.CampaignRepository
import app.config2.ConfigProvider
import app.preferences.SharedPrefsStore
import app.remoteconfig.AdvanceRemoteConfig
import app.firebase.FirebaseTokenRepository
import kotlinx.coroutines.launch

class ConfigurationViewModel(
    application: Application,
    private val userPreferences: SharedPrefsStore,
    private val advanceRemoteConfig: AdvanceRemoteConfig,
    private val firebaseTokenRepository: FirebaseTokenRepository,
    private val campaignRepository: CampaignRepository
) : AndroidViewModel(application) {

    /**
     * The Boolean is false for a forced upgrade and true for a recommended one.
     */
    val upgradeMessage =
        MutableLiveData<Pair<String, Boolean>>()

    val sessionEvents = MutableLiveData<Unit>()

    val campaignsLoaded = MutableLiveData<Unit>()

    init {
        viewModelScope.launch {
            campaignRepository.fetchCampaigns()
            campaignsLoaded.value = Unit
        }
        handleUpgradeValues()
    }

    /**
     * Posts a forced or recommended upgrade message when the configured
     * version is above this build's version.
     */
    private fun handleUpgradeValues() {
        val force = ConfigProvider.getDefaultInstance().getString("forceUpgradeVersion")
        // A forced upgrade takes precedence; the recommended version is consulted only when the
        // forced one is not newer.
        if (isNewerVersion(force, "4.5.2.2")) {
            upgradeMessage.value =
                ConfigProvider.getDefaultInstance().getString("forceUpgradeMessage") to false
        } else if (isNewerVersion(
                ConfigProvider.getDefaultInstance().getString("recommendUpgradeVersion"), "4.5.2.2")
        ) {
            upgradeMessage.value =
                ConfigProvider.getDefaultInstance().getString("recommendUpgradeMessage") to true
        }
    }

    private fun isNewerVersion(version: String, current: String): Boolean {
        val a = version.split(".")
        val b = current.split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (x != y) return x > y
        }
        return false
    }
}
