/*
 * Drives app-start configuration: campaign processing, update prompts driven by remote config, and
 * token registration on resume. Update prompts compare remote-config version strings against a
 * hardcoded current version and are posted as a message plus a cancelable flag.
 */
package com.bravevan.myapplication.ui.navigation

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bravevan.domain.firebase.FirebaseTokenRepository
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.firebase.campaign.CampaignRepository
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig

import javax.inject.Inject

import kotlinx.coroutines.launch

class ConfigurationViewModel @Inject constructor(
    val context: Application,
    val prefs: Prefs,
    private val advanceRemoteConfig: AdvanceRemoteConfig,
    private val firebaseTokenRepository: FirebaseTokenRepository,
    private val campaignRepository: CampaignRepository
) : AndroidViewModel(context) {

    val firebaseUpdatedLiveData = MutableLiveData<Pair<String, Boolean>>()
    val updateMobileId = MutableLiveData<Unit>()
    val configUpdatedLiveData = MutableLiveData<Unit>()

    init {
        viewModelScope.launch {
            // configUpdatedLiveData fires only after processCampaign returns, but the update check
            // below runs at once without waiting for it.
            campaignRepository.processCampaign()
            configUpdatedLiveData.postValue(Unit)
        }
        checkFirebaseUpdateDialog()
    }

    fun onResume() {
        forceUpdate()
        firebaseTokenRepository.addToken()
    }

    private fun forceUpdate() {
        // Numeric comparison per component, so "4.10.0" ranks above "4.4.8".
        if (isNewerThanCurrent(advanceRemoteConfig.forceVersion)) {
            broadcastWarning(advanceRemoteConfig.forceMessage)
        }
    }

    private fun isNewerThanCurrent(version: String): Boolean {
        // Each part keeps only its leading digits, and anything unparsable counts as 0, so
        // "5.0-beta" becomes [5, 0].
        val remote = version.split(".").map { it.trim().takeWhile { c -> c.isDigit() }.toIntOrNull() ?: 0 }
        val current = "4.4.8".split(".").map { it.toInt() }
        // Missing parts are padded with 0, so "4.4" compared with 4.4.8 gives 0 against 8 and is
        // not newer.
        for (i in 0 until maxOf(remote.size, current.size)) {
            val r = remote.getOrElse(i) { 0 }
            val c = current.getOrElse(i) { 0 }
            if (r != c) return r > c
        }
        // Equal versions do not count as newer.
        return false
    }

    private fun broadcastWarning(firebaseMessage: String, cancelable: Boolean = false) {
        firebaseUpdatedLiveData.postValue(Pair(firebaseMessage, cancelable))
    }

    /**
     * Only the second character changes: "Y" when adsUserInformation is set, otherwise "N", for
     * example "1YNY".
     */
    val CCPA: String
        get() {
            val option = if (prefs.adsUserInformation) "Y" else "N"
            return "1Y${option}Y"
        }

    val dayMode: Boolean
        get() = prefs.nightModeEnabled

    /**
     * The forced prompt wins and cannot be dismissed; the recommended one appears only when no
     * forced update applies.
     */
    private fun checkFirebaseUpdateDialog() {
        if (isNewerThanCurrent(advanceRemoteConfig.forceVersion)) {
            broadcastWarning(advanceRemoteConfig.forceMessage)
        } else if (isNewerThanCurrent(advanceRemoteConfig.recommendVersion)) {
            broadcastWarning(advanceRemoteConfig.recommendMessage, true)
        }
    }
}
