/*
 * Shows the closing sheet of a survey campaign and reports that it was seen. When the view is
 * created, it signals an impression through the callbacks held by the activity-scoped
 * CampaignViewModel. If that view model holds a campaign, it fills the title, subtitle and button
 * from the campaign's outro screen, records the survey and campaign in a Survey2 and logs the
 * dismissal to analytics. Both the button and the image close the sheet.
 */
package com.bravevan.myapplication.ui.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bravevan.domain.analytics.Analytics
import com.bravevan.myapplication.ui.navigation.CampaignViewModel
import java.util.Date
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.BottomOutroSurveyBinding
import javax.inject.Inject
import kotlin.properties.Delegates
import model.Survey2
import app.survey.OutroSheetShowListener
import sheets.SurveyBaseFragment

class SurveyOutroFragment : SurveyBaseFragment() {

    override fun getTheme() = R.style.SurveyTheme

    /**
     * Reading this before onCreateView assigns it throws IllegalStateException, so only view
     * callbacks may touch it.
     */
    private var binding: BottomOutroSurveyBinding by Delegates.notNull()
    private val viewModel: CampaignViewModel by activityViewModels()
    private lateinit var surveyData: Survey2
    private var surveyId = ""
    @Inject
    lateinit var analytics: Analytics

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        state: Bundle?
    ) = BottomOutroSurveyBinding.inflate(layoutInflater, parent, false).run {
        // Stored here so that onViewCreated, which runs after this, can reach the views.
        binding = this
        binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        viewModel.callbacksLiveData.value?.impressionDetected()
        requireDialog().setOnShowListener(OutroSheetShowListener())
        // With no campaign the layout's own texts stay, surveyData stays uninitialized and no
        // analytics call is made, but the close listeners below are still set.
        viewModel.surveyCampaign?.run {
            // Throws NullPointerException if the campaign has no survey id.
            this@SurveyOutroFragment.surveyId = this.surveyId!!
            // A missing outro screen or text becomes an empty string, blanking the view.
            binding.subtitleView.text = outroScreen?.secondaryText ?: ""
            binding.titleView.text = outroScreen?.primaryText ?: ""
            binding.button.text = outroScreen?.primaryButton?.title ?: ""
            surveyData = Survey2(
                surveyId = this@SurveyOutroFragment.surveyId,
                campaignId = id,
                campaignName = name
            )
            // Fires on every view creation, so a recreated view reports the dismissal again.
            analytics.campaignDismissed(
                requireActivity(),
                id,
                "1",
                false,
                1,
                Date()
            )
        }
        binding.button.setOnClickListener {
            // Allows the dismissal even after the host's state has been saved.
            dismissAllowingStateLoss()
        }
        binding.imageView.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
