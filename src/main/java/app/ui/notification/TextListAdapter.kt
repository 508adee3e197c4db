package app.ui.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.campaign.TextItem
import app.ui.binding.LongKeyedListSource
import com.bravevan.myapplication.R

class TextListAdapter(
    private val items: List<TextItem>
) : RecyclerView.Adapter<TextListAdapter.TextViewHolder>() {

    inner class TextViewHolder(
        val binding: LongKeyedListSource
    ) :
        RecyclerView.ViewHolder(binding.root)

    // INFLATE EACH TEXT ITEM
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TextViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_text,
                parent,
                false
            )

        val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362803)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(2131362803))
            )

        val binding = LongKeyedListSource(view as ConstraintLayout, textView)
        return TextViewHolder(binding)
    }

    // BIND TEXT VALUE
    override fun onBindViewHolder(
        holder: TextViewHolder,
        position: Int
    ) {
        val item = items[position]
        holder.binding.keys.text = item.text
    }

    override fun getItemCount() = items.size
}
