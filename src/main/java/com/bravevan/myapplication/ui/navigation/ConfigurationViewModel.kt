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

/**
 * Startup configuration: processes campaigns, then offers update warnings from remote config.
 */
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
            // configUpdatedLiveData is posted only after processCampaign returns, so observers can
            // treat it as campaigns being ready.
            campaignRepository.processCampaign()
            configUpdatedLiveData.postValue(Unit)
        }
        // Runs immediately, without waiting for the campaign coroutine above.
        checkFirebaseUpdateDialog()
    }

    fun onResume() {
        forceUpdate()
        firebaseTokenRepository.addToken()
    }

    private fun forceUpdate() {
        // Plain string comparison, not numeric: "4.10.0" compares below "4.4.8" because '1' < '4'.
        if (advanceRemoteConfig.forceVersion.compareTo("4.4.8") > 0) {
            broadcastWarning(advanceRemoteConfig.forceMessage)
        }
    }

    /**
     * Defaults to non-cancelable, so the forced-update path cannot be dismissed.
     */
    private fun broadcastWarning(firebaseMessage: String, cancelable: Boolean = false) {
        firebaseUpdatedLiveData.postValue(Pair(firebaseMessage, cancelable))
    }

    val CCPA: String
        get() {
            val option = if (prefs.adsUserInformation) "Y" else "N"
            // Builds a four-character string: with adsUserInformation true it is "1YYY", otherwise
            // "1YNY".
            return "1Y${option}Y"
        }

    val dayMode: Boolean
        get() = prefs.nightModeEnabled

    private fun checkFirebaseUpdateDialog() {
        // A forced update takes precedence; the recommended warning, which is cancelable, is
        // posted only when no forced one applies.
        if (advanceRemoteConfig.forceVersion.compareTo("4.4.8") > 0) {
            broadcastWarning(advanceRemoteConfig.forceMessage)
        } else if (advanceRemoteConfig.recommendVersion.compareTo("4.4.8") > 0) {
            broadcastWarning(advanceRemoteConfig.recommendMessage, true)
        }
    }
}
