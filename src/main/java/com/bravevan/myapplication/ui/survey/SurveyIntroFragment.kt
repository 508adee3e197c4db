package com.bravevan.myapplication.ui.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.analytics2.CompositeAnalytics
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.BottomIntroSurveyBinding
import fragments.UiCallbackDispatcher
import app.debug.adapter.DebugActionClickListener
import model.Survey2
import app.navigation3.CampaignViewModel
import app.survey.ClickHandler
import survey.SurveyIntroBaseFragment
import app.survey.SurveyViewModel
import kotlin.properties.Delegates

class SurveyIntroFragment : SurveyIntroBaseFragment() {

    /**
     * Must be assigned before onViewCreated reaches a selected campaign, or dispatch throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var analytics: CompositeAnalytics

    private val introViewModel: CampaignViewModel by activityViewModels()

    private var binding: BottomIntroSurveyBinding by Delegates.notNull()

    private val surveyViewModel: SurveyViewModel by activityViewModels()


    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    private lateinit var surveyData: Survey2

    private var surveyId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BottomIntroSurveyBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // With no selected campaign the texts keep their layout defaults, and surveyData stays
        // unset.
        introViewModel.selectedCampaign?.let { response ->

            surveyId = response.surveyId!!

            val content = response.content
            // Missing content fields show as empty text rather than "null".
            binding.titleView.text = content?.title ?: ""
            binding.subtitleView.text = content?.subtitle ?: ""
            binding.button.text = content?.action?.buttonText ?: ""

            surveyData = Survey2(
                campaignId = response.campaignId,
                sessionId = response.sessionId,
                surveyId = surveyId
            )

            // Throws if the campaign has no campaignId; surveyId above throws likewise when null.
            analytics.dispatchSurveyDismissed(
                campaignId = response.campaignId!!,
                surveyId = surveyId,
                surveyProperties = surveyData
            )
        }


        // Listeners and observers are attached even when no campaign is selected.
        surveyViewModel.failedEvent.observe(viewLifecycleOwner, UiCallbackDispatcher(this, 6))

        binding.button.setOnClickListener(
            DebugActionClickListener(this, 3)
        )

        binding.imageView.setOnClickListener(ClickHandler(this, 0))
    }
}
