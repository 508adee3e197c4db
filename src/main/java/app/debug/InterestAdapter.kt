/*
 * RecyclerView adapter over a fixed list of interests. Each row shows a one-based index with the
 * name, type and id, and shows the score in a second text view. The list is kept as passed in, and
 * the adapter offers no way to replace it.
 */
package app.debug

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.domain.model.ui.interest.Interest
import com.bravevan.myapplication.R

// Lists interests and their scores on the debug screen
class InterestAdapter(
    private val interests: List<Interest>
) : RecyclerView.Adapter<InterestAdapter.InterestViewHolder>() {

    override fun getItemCount(): Int = interests.size

    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
        val interest = interests[position]
        // Position starts at zero, so the first row reads "1:".
        val text = "  ${position + 1}: Name : ${interest.name} Type: ${interest.type}  ID ${interest.id}"
        holder.detailsText.text = text
        // A null score shows as N/A instead of the word null.
        holder.scoreText.text = interest.score?.toString() ?: "N/A"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = inflater.inflate(R.layout.item_interest_layout, parent, false)
        return InterestViewHolder(view)
    }

    class InterestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are found once per holder, so each bind reuses them without searching again.
         */
        val detailsText: TextView = itemView.findViewById(R.id.interestDetails)
        val scoreText: TextView = itemView.findViewById(R.id.interestScore)
    }
}
