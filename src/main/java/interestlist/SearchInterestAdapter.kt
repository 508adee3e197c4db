package interestlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.interest.alerts.CustomAlert
import com.bravevan.myapplication.databinding.ItemSearchInterestBinding
import com.bravevan.myapplication.ui.interest.list.CustomItem

/**
 * The alerts the user can add, filtered by name as the user types; tapping a row hands its alert
 * to the listener.
 */
class SearchInterestAdapter(
    private val items: List<CustomItem.TextButton>,
    private val listener: (CustomAlert) -> Unit,
) : RecyclerView.Adapter<SearchInterestAdapter.ViewHolder>(), Filterable {

    /** Starts as the full list; an empty query restores every row. */
    private var filteredItems = items

    override fun getItemCount(): Int = filteredItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSearchInterestBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indexes the filtered list, the same list getItemCount counts.
        val item = filteredItems[position]
        holder.binding.title.text = item.alert.name
        holder.binding.root.setOnClickListener { listener(item.alert) }
    }

    /**
     * Filtering runs on a worker thread and publishing on the main thread, so filteredItems
     * changes only on the main thread.
     */
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint counts as empty and restores every row.
            val query = constraint?.toString().orEmpty()
            // A case-insensitive substring match, so "sport" matches "Sports".
            val result = if (query.isEmpty()) items else items.filter { it.alert.name.contains(query, ignoreCase = true) }
            return FilterResults().apply { values = result }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Null or non-list results fall back to the full list, not an empty one.
            filteredItems = results?.values as? List<CustomItem.TextButton> ?: items
            // Any number of rows may change, so the whole list is redrawn.
            notifyDataSetChanged()
        }
    }

    class ViewHolder(val binding: ItemSearchInterestBinding) : RecyclerView.ViewHolder(binding.root)
}
