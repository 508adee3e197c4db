/*
 * Lists the activity's custom alerts for searching and lets the user toggle each one through the
 * shared CustomAlertsViewModel. onCreateView inflates the layout, feeds typed text into the
 * current adapter's filter, adds the divider and wires the close button. It then observes
 * searchAlerts, and every emission builds a new adapter around the same toggle listener. The
 * observer is registered before fetchSearchAlerts is called.
 */
package com.bravevan.myapplication.ui.interest.list.search

import app.interest.alerts.CustomAlert
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentSearchInterestBinding
import com.bravevan.myapplication.ui.interest.list.CustomAlertsViewModel
import decoration.InterestDividerDecoration
import interestlist.BaseInterestFragment
import interestlist.SearchInterestAdapter
import kotlin.properties.Delegates

class SearchInterestFragment : BaseInterestFragment() {

    /**
     * Scoped to the activity, so other fragments in the same activity share these alerts and
     * toggles.
     */
    private val viewModel by activityViewModels<CustomAlertsViewModel>()

    /**
     * Reading binding before onCreateView assigns it throws IllegalStateException.
     */
    private var binding: FragmentSearchInterestBinding by Delegates.notNull()
    /**
     * One lambda is reused by every adapter, so each toggle goes to the same view model.
     */
    private val listener: (CustomAlert) -> Unit = { alert -> viewModel.toggleAlertActivation(alert) }
    private lateinit var adapter: SearchInterestAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSearchInterestBinding.inflate(layoutInflater, container, false)

        return binding.root.apply {
            binding.input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Filtering goes through adapter, which is only assigned once searchAlerts
                    // first emits; text typed before that is not filtered.
                    if (this@SearchInterestFragment::adapter.isInitialized) {
                        adapter.filter.filter(s.toString())
                    }
                }
            })
            // If the drawable resolves to null, the list gets no divider.
            requireContext().getDrawable(R.drawable.interest_item_divider)?.let {
                binding.recyclerView.addItemDecoration(InterestDividerDecoration(it))
            }
            binding.button.setOnClickListener { dismiss() }
            viewModel.searchAlerts.observe(viewLifecycleOwner) { alerts ->
                adapter = SearchInterestAdapter(alerts, listener)
                binding.recyclerView.adapter = adapter
            }
            // Starts loading the alerts in the view model's scope
            viewModel.fetchSearchAlerts()
        }
    }

}
