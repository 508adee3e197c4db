/*
 * Shows each Bullet's text as one item_text row, in list order. The adapter never calls notify
 * methods, so the list it was built with is the data shown.
 */
package app.ui.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.domain.model.firebase.Bullet
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.ItemTextBinding

class TextListAdapter(
    private val items: List<Bullet>
) : RecyclerView.Adapter<TextListAdapter.TextViewHolder>() {

    inner class TextViewHolder(
        val binding: ItemTextBinding
    ) :
        RecyclerView.ViewHolder(binding.root)

    // INFLATE EACH TEXT ITEM
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TextViewHolder {

        /**
         * attachToRoot is false so that RecyclerView, not the inflater, adds the row, while parent
         * still supplies the layout params.
         */
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_text,
                parent,
                false
            )

        val binding = ItemTextBinding.bind(view)
        return TextViewHolder(binding)
    }

    // BIND TEXT VALUE
    override fun onBindViewHolder(
        holder: TextViewHolder,
        position: Int
    ) {
        // RecyclerView passes positions from 0 up to getItemCount minus one, so this index stays
        // within items.
        val item = items[position]
        holder.binding.text.text = item.text
    }

    override fun getItemCount() = items.size
}
