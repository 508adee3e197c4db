/*
 * Prompts the user to start an alert for the interest given in the navigation arguments.
 * onCreateView only inflates the layout. onViewCreated fills the labels with the quote-unescaped
 * keyword, binds the three clickable views to the view model and observes its events. Values from
 * showLogin are handed to showDialog.
 */
package com.bravevan.myapplication.ui.interest.recommendation

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentInterestRecommendationBinding
import livedata.observeLiveData
import kotlin.properties.Delegates
import recommendation.BaseRecommendationFragment
import app.search.AppUtils

class InterestRecommendationFragment : BaseRecommendationFragment() {

    /**
     * Read lazily from the fragment's arguments on first access.
     */
    private val args: InterestRecommendationFragmentArgs by navArgs()

    /**
     * Scoped to this fragment, unlike the activity-wide view model used by the search screen.
     */
    private val viewModel by viewModels<InterestRecommendationViewModel>()
    private var binding: FragmentInterestRecommendationBinding by Delegates.notNull()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentInterestRecommendationBinding.inflate(layoutInflater, container, false)
        binding.apply {
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { binding.apply {
        button.text = AppUtils.unescapeQuotes(args.interestKeyword)
        // The keyword is formatted into the string resource first, and then the whole result is
        // parsed as HTML.
        textView.text = Html.fromHtml(resources.getString(R.string.start_alert_prompt, AppUtils.unescapeQuotes(args.interestKeyword)), Html.FROM_HTML_MODE_LEGACY)

        button.setOnClickListener { dismiss() }
        // Sends the keyword as received, while the labels above show its unescaped form.
        secondaryButton.setOnClickListener { viewModel.addTopic(args.interestId, args.interestKeyword, args.interestType) }
        // The view model is told first, and then the screen finishes.
        imageView.setOnClickListener { viewModel.dismiss(); finish() }

        // Both the interest and the topic-added events end the flow with finish, while the primary
        // button only calls dismiss.
        observeLiveData(viewModel.showInterest) { finish() }

        with(secondaryButton) {
            text = Html.fromHtml(getString(R.string.start_alert), Html.FROM_HTML_MODE_LEGACY)
        }
        observeLiveData(viewModel.topicDone) { finish() }
        observeLiveData(viewModel.showLogin, ::showDialog)

        // Runs on every onViewCreated, so recreating the view reports the view to analytics again.
        viewModel.viewAlert()
    }}
}
