package com.bravevan.myapplication.ui.articles.feeds.adapter

import ads.AdsUtils

import com.bravevan.myapplication.R

import feeds.FeedsFactory

import pubmatic.PubmaticFactory

import app.search.AppUtils

import viewholders.ViewHolderFactory

/**
 * Each entry pairs an optional view holder factory with the layout it inflates; a null factory
 * means no factory is supplied for that type.
 */
enum class FeedTypes(val factory: ViewHolderFactory?, val layout: Int) {
    FEEDS(FeedsFactory(), R.layout.item_feed),
    NATIVO(null, R.layout.item_nativo_ad),
    PUBMATIC_AD(PubmaticFactory(), R.layout.item_programmatic_ad),
    NIMBUS_AD(AppUtils(), R.layout.item_programmatic_ad),
    GOOGLA_AD(AdsUtils(), R.layout.google_ad)
}
