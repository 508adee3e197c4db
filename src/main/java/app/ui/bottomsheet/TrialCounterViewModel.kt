/*
 * Sets up a trial-countdown sheet on creation: it marks the campaign as shown in preferences,
 * publishes how many of seven trial days remain, and then follows the repository's campaign for
 * the configured offering.
 */
package app.ui.bottomsheet

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.campaign2.CampaignRepository
import app.config2.ConfigProvider
import app.preferences.SharedPrefsStore
import app.util3.LiveEvent
import dates.DateFormatter
import kotlinx.coroutines.launch
import model.Campaign
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate
import remoteconfig.AppRemoteConfig

class TrialCounterViewModel(
    preferences: SharedPrefsStore,
    remoteConfig: AppRemoteConfig,
    private val campaignRepository: CampaignRepository
) : ViewModel() {

    val remainingDays = LiveEvent<Int>()

    val campaign = MutableLiveData<Campaign?>()

    init {
        val offering = ConfigProvider.getInstance().getString("freeTrialOffering")
        preferences.campaignIsDisplayedDate = DateFormatter.DEFAULT.format(DateTime())
        preferences.prefs.edit {
            putBoolean("CAMPAIGN_IS_DISPLAYED", true)
        }

        val startDate = LocalDate.l(preferences.campaignDateOfActive)
        val currentDate = LocalDate()
        val trialDays = Days.daysBetween(startDate, currentDate).e()

        // If the start date was 3 days ago, daysBetween gives 3 and 4 is published; nothing clamps
        // the result, so day 10 gives -3.
        remainingDays.setValue(7 - trialDays)

        // viewModelScope ends the collection when the ViewModel is cleared, and each emitted
        // campaign, which may be null, goes to campaign.
        viewModelScope.launch {
            campaignRepository.getCampaignTest(offering)
                .collect { newCampaign -> campaign.j(newCampaign) }
        }
    }
}
