package com.bravevan.myapplication.ui.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics2.CompositeAnalytics
import callbacks.FragmentEventFunction
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentDialogSurevyBinding
import com.bravevan.survey.model.SurveyType
import app.xmlorder.DebugUiFunction
import app.xmlorder.FragmentActionFunction
import app.ui.handlers.ListSetupHandler
import app.debug.adapter.SurveyClickListener
import app.debug.adapter.SurveyDismissClickListener
import app.debug.adapter.SurveySubmitClickListener
import app.navigation3.CampaignViewModel
import survey.SurveyBaseFragment
import app.survey.SurveyOptionsAdapter
import app.survey.SurveySheetShowListener
import app.survey.SurveyViewModel
import java.io.Serializable
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

/**
 * Bottom-sheet survey screen; view models are shared with the host activity, so answers and
 * campaign selection outlive this fragment.
 */
class SurveyFragment : SurveyBaseFragment() {

    lateinit var analytics: CompositeAnalytics

    private val surveyViewModel: SurveyViewModel by activityViewModels()

    private val campaignViewModel: CampaignViewModel by activityViewModels()

    /**
     * Delegates.notNull throws if read before onCreateView assigns it.
     */
    private var binding: FragmentDialogSurevyBinding by Delegates.notNull()

    private val surveyState = SurveyOptionsAdapter()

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

        surveyViewModel.loadingEvent.observe(viewLifecycleOwner, ListSetupHandler(this, 6))
        surveyViewModel.finishedEvent.observe(viewLifecycleOwner, FragmentActionFunction(this, 3))
        surveyViewModel.submitEvent.observe(viewLifecycleOwner, DebugUiFunction(this, 4))

        // Collection runs only while the view is at least STARTED and restarts on each return to
        // STARTED, so answers emitted while stopped are not handled then.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                surveyState.answers.collect {
                    val answer = it
                    val viewModel = surveyViewModel

                    // Null answers, or answers with neither a question id nor an answer, are
                    // ignored and leave saveOutcome unchanged.
                    if (answer != null && (answer.questionId != null || answer.answer != null)) {
                        viewModel.saveOutcome = answer

                        // Multiple-choice answers are sent as soon as one is picked
                        if (viewModel.surveyType == SurveyType.MULTIPLE_CHOICES.ordinal) {

                            // The map key is the question id, or an empty string when it is null;
                            // a linkedMapOf keeps a single entry keyed that way.
                            viewModel.sendSurvey(
                                linkedMapOf(
                                    (viewModel.saveOutcome?.questionId ?: "") to mapOf(
                                        "stub" to viewModel.surveyResponse?.response?.responseId,
                                        "checked" to viewModel.saveOutcome?.status
                                    ) as Serializable
                                )
                            )
                        }

                    }
                }
            }
        }

        // Registered after the collector starts; LiveData still delivers the current value to this
        // observer once it is active.
        surveyViewModel.resultEvent.observe(viewLifecycleOwner, FragmentEventFunction(this, 5))

        binding.apply {

            nextButton.setOnClickListener(
                SurveyClickListener(this@SurveyFragment, 1)
            )

            closeButton.setOnClickListener(
                SurveyDismissClickListener(this@SurveyFragment, 2)
            )

            // Close and submit share the argument 2 but use different listener classes.
            submitButton.setOnClickListener(
                SurveySubmitClickListener(this@SurveyFragment, 2)
            )
        }
    }
}
