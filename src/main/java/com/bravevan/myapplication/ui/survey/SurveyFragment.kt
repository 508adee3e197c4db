package com.bravevan.myapplication.ui.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import callbacks.FragmentEventFunction
import com.bravevan.domain.analytics.Analytics
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentDialogSurevyBinding
import com.bravevan.myapplication.ui.navigation.CampaignViewModel
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import app.debug.adapter.SurveyClickListener
import app.debug.adapter.SurveySubmitClickListener
import survey.SurveyBaseFragment
import app.survey.SurveyOptionsAdapter
import app.survey.SurveySheetShowListener
import java.util.Date
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

/**
 * Bottom-sheet survey screen; view models are shared with the host activity, so answers and
 * campaign selection outlive this fragment.
 */
class SurveyFragment : SurveyBaseFragment() {

    @Inject
    lateinit var analytics: Analytics

    internal val surveyViewModel: SurveyViewModel by activityViewModels()

    internal val campaignViewModel: CampaignViewModel by activityViewModels()

    /**
     * Delegates.notNull throws if read before onCreateView assigns it.
     */
    internal var binding: FragmentDialogSurevyBinding by Delegates.notNull()

    internal val surveyState = SurveyOptionsAdapter()

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    private var surveyId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogSurevyBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The dialog exists by onViewCreated, so requireDialog does not throw here.
        requireDialog().setOnShowListener(SurveySheetShowListener())

        // The progress bar follows the view model's loading state; INVISIBLE keeps its space so
        // nothing shifts when it toggles.
        surveyViewModel.loadingLiveData.observe(viewLifecycleOwner) { flag ->
            binding.progressBar.visibility = if (flag) View.VISIBLE else View.INVISIBLE
        }
        // A finished survey closes the sheet, tells in-app messaging and reports the campaign as
        // closed.
        surveyViewModel.finishSurvey.observe(viewLifecycleOwner) {
            requireDialog().dismiss()
            campaignViewModel.callbacksLiveData.value?.impressionDetected()
            campaignViewModel.surveyCampaign?.let { campaign ->
                analytics.campaignDismissed(requireActivity(), campaign.id, "1", false, 1, Date())
            }
        }

        // Collection runs only while the view is at least STARTED and restarts on each return to
        // STARTED, so answers emitted while stopped are not handled then.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                surveyState.answers.collect {
                    val answer = it
                    // Null answers, or answers with neither a question id nor an answer, are
                    // ignored; the view model keeps the answer and sends multiple-choice answers
                    // as soon as one is picked.
                    if (answer != null && (answer.questionId != null || answer.answer != null)) {
                        surveyViewModel.saveSurveyAnswer(
                            SurveyAnswer(answer.questionId, answer.answer, answer.status)
                        )
                    }
                }
            }
        }

        // Registered after the collector starts; LiveData still delivers the current value to this
        // observer once it is active.
        surveyViewModel.showQuestion.observe(viewLifecycleOwner, FragmentEventFunction(this, 5))

        binding.apply {

            nextButton.setOnClickListener(
                SurveyClickListener(this@SurveyFragment, 1)
            )

            // Closing reports the campaign as dismissed, closes the sheet and tells in-app
            // messaging it was dismissed by a click.
            closeButton.setOnClickListener {
                campaignViewModel.surveyCampaign?.let { campaign ->
                    campaignViewModel.dismissCampaignAnalytics(requireActivity(), campaign.name)
                }
                requireDialog().dismiss()
                campaignViewModel.callbacksLiveData.value?.messageDismissed(
                    FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.CLICK
                )
            }

            // Close and submit share the argument 2 but use different listener classes.
            submitButton.setOnClickListener(
                SurveySubmitClickListener(this@SurveyFragment, 2)
            )
        }
    }
}
