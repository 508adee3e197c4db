/*
 * Shows an intro bottom sheet for the survey campaign held by the activity-scoped
 * CampaignViewModel, filling its title, subtitle and button text from the campaign's intro screen.
 * Both view models are shared with the activity, so the survey fragment can read state set here.
 * The button marks the intro as started, starts the survey for the campaign's id and version, and
 * closes the sheet. The image closes the sheet and reports the dismissal by campaign name.
 */
package com.bravevan.myapplication.ui.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.model.firebase.SurveyData
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.BottomIntroSurveyBinding
import model.Survey2
import com.bravevan.myapplication.ui.navigation.CampaignViewModel
import survey.SurveyIntroBaseFragment
import java.util.Date
import javax.inject.Inject
import kotlin.properties.Delegates

class SurveyIntroFragment : SurveyIntroBaseFragment() {

    @Inject
    lateinit var analytics: Analytics

    private val introViewModel: CampaignViewModel by activityViewModels()

    private var binding: BottomIntroSurveyBinding by Delegates.notNull()

    private val surveyViewModel: SurveyViewModel by activityViewModels()


    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    /**
     * Assigned only when a campaign is present; reading it otherwise throws.
     */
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

        // With no campaign, the texts keep their layout values and surveyId keeps its default,
        // which the start button then passes on.
        introViewModel.surveyCampaign?.let { response ->

            surveyId = response.surveyId!!

            val content = response.introScreen
            // A missing intro screen or text yields blank text.
            binding.titleView.text = content?.primaryText ?: ""
            binding.subtitleView.text = content?.secondaryText ?: ""
            binding.button.text = content?.primaryButton?.title ?: ""

            surveyData = Survey2(
                campaignId = response.id,
                surveyId = surveyId,
                campaignName = response.name
            )

            // This is reported each time the view is created with a campaign, before the user taps
            // anything.
            analytics.campaignDismissed(requireActivity(), response.id, "1", false, 1, Date())
        }


        // GONE, unlike INVISIBLE, frees the indicator's space while hidden.
        surveyViewModel.loadingLiveData.observe(viewLifecycleOwner) { isVisible ->
            binding.toggleView.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        // The survey starts from the intro, so the outro follows it.
        binding.button.setOnClickListener {
            surveyViewModel.setIntroStart()
            introViewModel.startSurvey(SurveyData(surveyId, introViewModel.surveyCampaign?.surveyVersion))
            requireDialog().dismiss()
        }

        binding.imageView.setOnClickListener {
            // The dialog is dismissed before analytics run.
            requireDialog().dismiss()
            introViewModel.surveyCampaign?.let {
                introViewModel.dismissCampaignAnalytics(requireActivity(), it.name)
            }
        }
    }
}
