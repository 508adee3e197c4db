/*
 * Lists the user's alerts with a row and a switch for each. The view model comes from the
 * activity, so it is shared with other fragments of that activity and outlives this fragment's
 * view. onViewCreated subscribes to the alerts before asking for them. Each emission then swaps in
 * a new adapter wired to click and switch listeners bound to this fragment. Two buttons navigate
 * to the settings or close destinations.
 */
package com.bravevan.myapplication.ui.interest.list

import alerts.AlertsFragment
import app.alerts.InterestAdapter
import app.alerts.InterestSwitchListener
import app.interests.InterestClickListener
import app.notifications.NotificationsClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentInterestSettingListBinding
import kotlin.properties.Delegates

/**
 * Alerts settings list (the alerts' rows and switches) with buttons to open settings and to close.
 */
class InterestSettingListFragment : AlertsFragment() {

    private var binding: FragmentInterestSettingListBinding by Delegates.notNull()

    internal val viewModel: CustomAlertsViewModel by viewModels(ownerProducer = { requireActivity() })

    private val fragmentAction = {
        findNavController().navigate(R.id.action_settings)
    }

    private val alertsCallback: (Any) -> Unit = {
    }

    /**
     * This is created once per fragment instance and reused by every adapter built below, while
     * the click listeners are created anew for each emission.
     */
    private val switchListener = InterestSwitchListener(this)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInterestSettingListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is activity-scoped, so a list loaded earlier is delivered as soon as this
        // observer attaches, before the new fetch completes.
        observeViewModel()
        // Fetched in the view model's scope; a failure is posted to its error events.
        viewModel.fetchAlerts()
        binding.button.setOnClickListener { fragmentAction.invoke() }
        binding.backButton.setOnClickListener { findNavController().navigate(R.id.action_close) }
    }

    private fun observeViewModel() {
        viewModel.alerts.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = false
            // Every emission replaces the whole adapter rather than updating the current one.
            binding.recycler.adapter = InterestAdapter(it, NotificationsClickListener(this), InterestClickListener(this), switchListener)
        }
    }
}
