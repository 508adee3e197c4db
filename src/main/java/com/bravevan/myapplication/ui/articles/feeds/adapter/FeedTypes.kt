/*
 * Pairs each feed row kind with the view-holder factory that builds it and the layout it inflates.
 * PUBMATIC_AD and NIMBUS_AD share one layout but use different factories.
 */
package com.bravevan.myapplication.ui.articles.feeds.adapter

import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.feeds.adapter.viewholder.FeedsFactory
import com.bravevan.myapplication.ui.articles.feeds.adapter.viewholder.GoogleAdFactory
import com.bravevan.myapplication.ui.articles.feeds.adapter.viewholder.NimbusFactory
import com.bravevan.myapplication.ui.articles.feeds.adapter.viewholder.PubmaticFactory
import com.bravevan.myapplication.ui.articles.feeds.adapter.viewholder.ViewHolderFactory

enum class FeedTypes(val factory: ViewHolderFactory?, val layout: Int) {
    FEEDS(FeedsFactory(), R.layout.item_feed),
    /**
     * The only entry with a null factory; it supplies just a layout.
     */
    NATIVO(null, R.layout.item_nativo_ad),
    PUBMATIC_AD(PubmaticFactory(), R.layout.item_programmatic_ad),
    NIMBUS_AD(NimbusFactory(), R.layout.item_programmatic_ad),
    GOOGLA_AD(GoogleAdFactory(), R.layout.google_ad)
}
