/*
 * Loads the single promotion for the subscription screen and exposes the privacy policy and user
 * agreement URLs from the affiliate info. Observers receive the promotion through a
 * SingleLiveEvent after loadSinglePromo is called.
 */
package com.bravevan.myapplication.ui.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.model.ui.SingleOffer
import com.bravevan.domain.model.ui.SinglePromotion
import com.bravevan.domain.usecases.configuration.GetSinglePromoUseCase
import com.bravevan.myapplication.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class SubscribeViewModel @Inject constructor( private val getSinglePromoUseCase: GetSinglePromoUseCase, private val affiliateInfo: AffiliateInfo) : ViewModel() {
    val singlePromo = SingleLiveEvent<SinglePromotion>()
    val singleOffer = SingleLiveEvent<SingleOffer>()

    fun loadSinglePromo(){
        // The use case is invoked as a suspend call in viewModelScope, so clearing the ViewModel
        // cancels the load before anything is posted.
        viewModelScope.launch {
            val promo = getSinglePromoUseCase()
            singlePromo.postValue(promo)

        }

    }
    fun privacyPolicyUrl(): String = affiliateInfo.getPrivacyPolicyUrl()

    fun userAgreementUrl(): String = affiliateInfo.getUserAgreementUrl()



}
