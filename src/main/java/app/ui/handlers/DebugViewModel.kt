/*
 * Holds the debug screen's one-shot LiveEvent outputs and reacts to trial campaign activity. On
 * creation it starts collecting trialCampaignManagement.events in viewModelScope, so collection
 * stops when the ViewModel is cleared, and TrialStatusCollector turns a dismissal event into
 * trialStartedEvent. fetchOfferCampaign separately registers a Firebase listener for this device's
 * offer campaign entry.
 */
package app.ui.handlers

import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.TitleFormatter
import app.campaign2.PromotionManager
import app.campaign2.PromotionManagerHolder
import app.config2.ConfigProvider
import app.firebase.support.CampaignCompleter
import app.firebase.support.ContextHolder
import app.inapp.state.State
import app.preferences.SharedPrefsStore
import app.util3.LiveEvent
import com.google.firebase.database.FirebaseDatabase
import config.AdvanceRemoteConfig
import kotlinx.coroutines.launch

class DebugViewModel(
    val prefs: SharedPrefsStore?,
    val notificationRepository: TitleFormatter,
    val trialCampaignManagement: PromotionManager,
    val campaignMarkAsDoneCommand: CampaignCompleter,
    val debugRemoveCampaigns: ContextHolder,
    remoteConfig: AdvanceRemoteConfig) : ViewModel() {

    val toastEvent = LiveEvent<Unit>()
    val invalidArchIdEvent = LiveEvent<Unit>()
    val notificationList = LiveEvent<List<State>>()
    val trialStartedEvent = LiveEvent<Unit>()
    val archIdResult = LiveEvent<String>()

    // Listens to the offer campaign entry of this device
    fun fetchOfferCampaign() {
        trialCampaignManagement.run {
            // The path is devices/<ANDROID_ID>/campaigns/<OfferCampaignId>, and
            // addValueEventListener keeps firing on every later change at that path, with each
            // call adding one more listener.
            FirebaseDatabase.getInstance().reference.child("devices")
                .child(Settings.Secure.getString(campaignRepository.getContentResolver(), Settings.Secure.ANDROID_ID))
                .child("campaigns")
                .child(ConfigProvider.getDefaultInstance().getString("OfferCampaignId"))
                .addValueEventListener(PromotionManagerHolder(this))
        }
    }

    init {
        viewModelScope.launch {
            trialCampaignManagement.events.collect(TrialStatusCollector(this@DebugViewModel))
        }
    }
}
