/*
 * Binds a list of StoryItem rows to a RecyclerView, mixing story rows with ad slots served through
 * NativoSDK. getItemViewType maps each item to a FeedTypes ordinal. onCreateViewHolder turns that
 * ordinal back into either a NativoViewHolder or a holder built by the type's factory, and
 * onBindViewHolder either binds the story or asks the SDK to place an ad. The SDK calls back
 * through the NtvSectionAdapter methods to drop failed ad rows and to open click-out pages.
 * onAttachedToRecyclerView must run first, because it sets the recyclerView that the later methods
 * read.
 */
package com.bravevan.myapplication.ui.articles.feeds.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.myapplication.ui.articles.feeds.adapter.nativo.NativeAdFeeds
import com.bravevan.myapplication.ui.articles.feeds.adapter.nativo.NativeVideoAd
import com.bravevan.myapplication.ui.articles.feeds.adapter.nativo.StandardDisplayAd
import com.bravevan.myapplication.ui.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.myapplication.ui.articles.topstories.StoryItemListDiffUtil
import javax.inject.Inject
import net.sydalor.sdk.NativoSDK
import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.NtvSectionAdapter
import net.sydalor.sdk.injectable.NtvInjectable
import net.sydalor.sdk.injectable.NtvInjectableType
import net.sydalor.sdk.utils.NativoViewHolder

class FeedsAdapter @Inject constructor(
    private val analytics: Analytics,
    private val sectionUrl: String,
    private val openArticle: (storyItem: StoryItem) -> Unit,
    private val affiliateInfo: AffiliateInfo
) : ListAdapter<StoryItem, RecyclerView.ViewHolder>(StoryItemListDiffUtil()),
    NtvSectionAdapter{

    /**
     * values() builds a new array on every call, so the array is made once here and indexed by
     * view type in onCreateViewHolder.
     */
    private val types: Array<FeedTypes> by lazy { FeedTypes.values() }

    private lateinit var recyclerView: RecyclerView
    private lateinit var layoutInflater: LayoutInflater

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        layoutInflater = LayoutInflater.from(recyclerView.context)
        // Google ad rows are never kept in the recycled view pool
        recyclerView.recycledViewPool.setMaxRecycledViews(FeedTypes.GOOGLA_AD.ordinal, 0)
        // The same sectionUrl is passed to placeAdInView in onBindViewHolder, which ties each ad
        // placement to this registration and to this adapter's callbacks.
        NativoSDK.initSectionWithAdapter(this, sectionUrl, recyclerView.context)
        NativoSDK.enablePlaceholderMode(true)
        NativoSDK.registerClassForNativeAd(NativeAdFeeds::class.java)
        NativoSDK.registerClassForStandardDisplayAd(StandardDisplayAd::class.java)
        NativoSDK.registerClassForVideoAd(NativeVideoAd::class.java)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is a FeedTypes ordinal from getItemViewType, and an ordinal outside the array
        // throws. NATIVO.ordinal gives a NativoViewHolder, while any other type with no factory
        // fails at the !! with a NullPointerException.
        val type = types[viewType]
        return if (type == FeedTypes.NATIVO)
            NativoViewHolder(parent.context)
        else type.factory?.create(
            analytics,
            recyclerView,
            sectionUrl,
            LayoutInflater.from(parent.context).inflate(type.layout, parent, false),
            openArticle
        )!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseFeedViewHolder) {
            holder.bind(getItem(position))
        } else {
            // Holders that are not BaseFeedViewHolder come from the NATIVO branch, so the SDK
            // fills that row's view with the ad for this adapter position.
            NativoSDK.placeAdInView(holder.itemView, recyclerView, sectionUrl, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Items with a null type fall back to the regular feed row, as unmapped types do.
        return getItem(position).type
            ?.convertStoryItemTypeToFeed(affiliateInfo.isPubmaticEnabled) ?: FeedTypes.FEEDS.ordinal
    }

    /**
     * A null atLocation leaves the list unchanged. With five items and atLocation 2, the new list
     * keeps indices 0, 1, 3 and 4, and the diff removes one row.
     */
    override fun didFailAd(
        inSection: String,
        atLocation: Int?,
        inView: View?,
        container: ViewGroup?,
        error: Throwable?
    ) {
        // A failed ad's row leaves the shown list; a later submitList can bring the slot back.
        atLocation?.let { submitList(currentList.filterIndexed { index, _ -> index != it }) }
    }

    override fun didReceiveAd(didGetFill: Boolean, inSection: String) {

    }

    /**
     * If no app handles ACTION_VIEW for the URL, startActivity throws ActivityNotFoundException,
     * which is not caught here.
     */
    override fun needsDisplayClickOutURL(url: String, inSection: String, container: ViewGroup) {
        recyclerView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun needsDisplayLandingPage(
        landingPageIntent: Intent,
        inSection: String,
        container: ViewGroup
    ) {
        recyclerView.context.startActivity(landingPageIntent)
    }

    override fun <T : NtvInjectable?> registerInjectableClassForTemplateType(
        injectableType: NtvInjectableType,
        atLocation: Int?,
        inSection: String?
    ): Class<T>? {
        return null
    }

    override fun didAssignAdToLocation(
        location: Int,
        adData: NtvAdData,
        inSection: String,
        container: ViewGroup
    ) {

    }

    override fun didPlaceAdInView(
        view: View,
        adData: NtvAdData,
        injectable: NtvInjectable,
        atLocation: Int,
        inSection: String,
        container: ViewGroup
    ) {

    }
}
