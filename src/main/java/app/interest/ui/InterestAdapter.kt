/*
 * Shows a list of interest rows, each with a title and an activation button, and narrows them by a
 * case-insensitive name search. The full list never changes, while filteredItems holds what is
 * shown. The filter computes a subset on a worker thread and publishes it back, and then every row
 * is redrawn. Each holder carries the shared click handler, and each bind gives the button a fresh
 * listener for its row.
 */
package app.interest.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.myapplication.databinding.ItemMyInterestBinding
import com.bravevan.myapplication.ui.interest.list.CustomItem

class InterestAdapter(
    originalList: List<CustomItem.TextButton>,
    private val clickOnInterest: ClickHandler
) : RecyclerView.Adapter<InterestAdapter.InterestViewHolder>(), Filterable {
    private val items = originalList
    /**
     * Starts as the full list, so every item shows until a filter result is published.
     */
    private var filteredItems = originalList

    override fun getItemCount(): Int = filteredItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder {
        val binding = ItemMyInterestBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InterestViewHolder(binding, clickOnInterest)
    }

    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
        val textItem = filteredItems[position]
        holder.binding.title.text = textItem.alert.name
        with(holder.binding.movingButton) {
            // Holders are reused, so the button takes this row's state on each bind rather than
            // keeping a previous row's state.
            setActivatedState(textItem.alert.isActivated)
            setOnClickListener(InterestClickListener(holder, textItem))
        }
    }

    class InterestViewHolder(
        val binding: ItemMyInterestBinding,
        val clickOnInterest: ClickHandler
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getFilter(): Filter = InterestFilter()

    inner class InterestFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint becomes the text "null" here, not an empty query.
            val query = constraint.toString()
            // An empty query, as when the search box is cleared, restores the full list.
            val result = if (query.isEmpty()) {
                items
            } else {
                // For example, the query "sp" keeps both "Sports" and "ESPN".
                items.filter { it.alert.name.contains(query, ignoreCase = true) }
            }
            return FilterResults().apply { values = result }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            filteredItems = results?.values as List<CustomItem.TextButton>
            // The whole list is redrawn because the new subset may differ at any position.
            notifyDataSetChanged()
        }
    }
}
