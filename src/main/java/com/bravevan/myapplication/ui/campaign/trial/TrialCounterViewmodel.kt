/*
 * Records that the trial promotion screen was opened, counts the days left in the trial and loads
 * its campaign, all from init. saveDate runs first, so the open date and flag are written before
 * the other steps. The countdown reads the stored activation date, and the campaign is looked up
 * with the free trial offering from remote config.
 */
package com.bravevan.myapplication.ui.campaign.trial

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.model.firebase.Campaign
import com.bravevan.firebase.campaign.CampaignRepository
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig
import com.bravevan.myapplication.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.format.ISODateTimeFormat

class TrialCounterViewmodel @Inject constructor(
    private val prefs: Prefs,
    remoteConfig: AdvanceRemoteConfig,
    private val campaignRepository: CampaignRepository
) : ViewModel() {

    val daysCounter = SingleLiveEvent<Int>()
    val promotions = remoteConfig.getFreeTrialOffering()
    val campaign = MutableLiveData<Campaign>()

    init {
        saveDate()
        getDaysLeft()
        getCampaign()
    }

    private fun getDaysLeft() {
        val startDate = LocalDate.parse(prefs.activePromotionDate)
        val endDate = LocalDate.now() // now
        val daysDiff: Int = Days.daysBetween(startDate, endDate).days
        // Seven minus the days elapsed: a start three days ago gives 4, and after day seven the
        // result is negative, so ten days gives -3.
        daysCounter.postValue( 7 - daysDiff)
    }


    private fun saveDate() {
        // Stores today as an ISO date such as yyyy-MM-dd, the same form LocalDate.parse reads.
        prefs.promotionOpenDate = ISODateTimeFormat.date().print(DateTime())
        prefs.isPromotionOpened = true
    }


    private fun getCampaign() {
        viewModelScope.launch {
            campaignRepository.getTrialCampaign(promotions).collect() {
                campaign.postValue(it)
            }
        }
    }

}
