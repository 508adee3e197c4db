package com.bravevan.myapplication.ui.debug.affliateList

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The affiliates the debug menu can switch to, one checkable row each; the row of the current
 * affiliate ([current]) is checked, and a tap hands its label to [onSelect].
 */
class AffiliateAdapter(
    private val current: () -> String,
    private val onSelect: (String) -> Unit,
) : RecyclerView.Adapter<AffiliateAdapter.AffiliateViewHolder>() {

    private val domains = mutableListOf<String>()

    fun clear() {
        domains.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends to the rows already held rather than replacing them, so call clear() first to show
     * only the new list.
     */
    fun set(list: List<String>) {
        domains.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = domains.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AffiliateViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false)
        return AffiliateViewHolder(view as CheckedTextView)
    }

    override fun onBindViewHolder(holder: AffiliateViewHolder, position: Int) {
        val domain = domains[position]
        holder.text.text = domain
        // Matching ignores case. current() is read on every bind, so a changed affiliate shows its
        // check only after the rows are bound again, for example after clear() and set().
        holder.text.isChecked = domain.equals(current(), ignoreCase = true)
        holder.text.setOnClickListener { onSelect(domain) }
    }

    class AffiliateViewHolder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)
}
