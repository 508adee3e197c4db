/*
 * Shows a fixed list of campaigns in two-line rows and reports taps. The list is taken once at
 * construction and never changed here, so the row count stays constant.
 */
package com.bravevan.myapplication.ui.debug.campaignList

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.domain.model.firebase.Campaign

/**
 * The cached campaigns, one row each with its name and type; a tap hands the campaign to
 * [onSelect].
 */
class CampaignListAdapter(
    private val campaigns: List<Campaign>,
    private val onSelect: (Campaign) -> Unit,
) : RecyclerView.Adapter<CampaignListAdapter.CampaignViewHolder>() {

    override fun getItemCount() = campaigns.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_2, parent, false)
        // simple_list_item_2 supplies text1 and text2; text1 shows the name and text2 the type.
        return CampaignViewHolder(view.findViewById(android.R.id.text1), view.findViewById(android.R.id.text2))
    }

    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int) {
        val campaign = campaigns[position]
        holder.name.text = campaign.name
        holder.type.text = campaign.type
        // The listener is set on every bind, so a recycled row reports the campaign now at its
        // position, for example index 2 after being rebound there.
        holder.itemView.setOnClickListener { onSelect(campaign) }
    }

    /**
     * The row was inflated without attaching to the parent, so name.rootView is the inflated row
     * itself, and that row becomes itemView.
     */
    class CampaignViewHolder(val name: TextView, val type: TextView) : RecyclerView.ViewHolder(name.rootView)
}
