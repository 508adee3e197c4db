package com.bravevan.myapplication.ui.survey

import app.analytics2.CompositeAnalytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.navigation3.CampaignViewModel
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.BottomOutroSurveyBinding
import javax.inject.Inject
import kotlin.properties.Delegates
import model.Survey2
import app.survey.OutroSheetShowListener
import sheets.SurveyBaseFragment
import app.util3.getInAppCallbacks

/**
 * Bottom sheet shown after a survey closes; it reads the campaign from the activity-scoped view
 * model and reports the dismissal once the view is created.
 */
class SurveyOutroFragment : SurveyBaseFragment() {

    override fun getTheme() = R.style.SurveyTheme

    /**
     * Delegates.notNull throws if read before onCreateView assigns it.
     */
    private var binding: BottomOutroSurveyBinding by Delegates.notNull()
    private val viewModel: CampaignViewModel by activityViewModels()
    private lateinit var surveyData: Survey2
    private var surveyId = ""
    @Inject
    lateinit var analytics: CompositeAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        state: Bundle?
    ) = BottomOutroSurveyBinding.inflate(layoutInflater, parent, false).run {
        binding = this
        binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        getInAppCallbacks()?.c()
        requireDialog().setOnShowListener(OutroSheetShowListener())
        viewModel.selectedCampaign?.run {
            // Throws if the selected campaign has no survey id; assigned before surveyData so the
            // Survey2 below gets it.
            this@SurveyOutroFragment.surveyId = this.surveyId!!
            // Missing details or fields show as empty text rather than the literal "null".
            binding.subtitleView.text = details?.subtitle ?: ""
            binding.titleView.text = details?.title ?: ""
            binding.button.text = details?.link?.label ?: ""
            surveyData = Survey2(
                surveyId = this@SurveyOutroFragment.surveyId,
                campaignId = campaignId,
                campaignName = title
            )
            // Fires on every view creation, so a recreated view reports the dismissal again;
            // throws if campaignId is null.
            analytics.dispatchSurveyDismissed(
                campaignId!!,
                this@SurveyOutroFragment.surveyId,
                surveyData
            )
        }
        binding.button.setOnClickListener {
            // Allowing state loss lets the dismissal go through even after state has been saved.
            dismissAllowingStateLoss()
        }
        binding.imageView.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
