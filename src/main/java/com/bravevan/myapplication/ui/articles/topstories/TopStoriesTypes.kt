/*
 * Maps each top-stories item type to a holder factory and an integer layout value, both stored as
 * properties of the enum constant.
 */
package com.bravevan.myapplication.ui.articles.topstories

import common.LatestHolderFactory
import googlead.GoogleAdHolderFactory
import holder.HolderFactory
import latestsubitem.LatestSubItemHolderFactory
import leadsubitem.LeadSubItemHolderFactory
import majorpromo.MajorPromoHolderFactory
import nimbus.NimbusHolderFactory
import promo.PromoHolderFactory
import pubmatic.PubmaticHolderFactory
import story.StoryHolderFactory
import typeonly.TypeOnlyHolderFactory

/**
 * The factory is nullable: NATIVO is the only entry without one, so any code reading factory must
 * handle null.
 */
enum class TopStoriesTypes(val factory: HolderFactory?, val layout: Int) {
    /**
     * SECONDARY, LEAD, AUTO, STORY and UNKNOWN all use StoryHolderFactory(0, 2) with the same
     * layout, but each constant builds its own factory instance.
     */
    SECONDARY(factory = StoryHolderFactory(0, 2), layout = 2131558714),
    LEAD_SUB_ITEM(factory = LeadSubItemHolderFactory(3), layout = 2131558698),
    TYPE_ONLY(factory = TypeOnlyHolderFactory(1), layout = 2131558722),
    LATEST(factory = LatestHolderFactory(1), layout = 2131558695),
    PROMO(
        factory = PromoHolderFactory(1),
        layout = 2131558710
    ),
    MAJOR_PROMO(factory = MajorPromoHolderFactory(1), layout = 2131558702),
    LEAD(factory = StoryHolderFactory(0, 2), layout = 2131558714),
    AUTO(
        factory = StoryHolderFactory(0, 2),
        layout = 2131558714
    ),
    PUBMATIC(factory = PubmaticHolderFactory(2), layout = 2131558711),
    GOOGLE_AD(factory = GoogleAdHolderFactory(2), layout = 2131558691),
    LATEST_SUB_ITEM(factory = LatestSubItemHolderFactory(3), layout = 2131558696),
    STORY(
        factory = StoryHolderFactory(0, 2),
        layout = 2131558714
    ),
    NATIVO(factory = null, layout = 2131558705),
    /**
     * NIMBUS has the same layout value as PUBMATIC but a different factory.
     */
    NIMBUS(factory = NimbusHolderFactory(1), layout = 2131558711),
    UNKNOWN(factory = StoryHolderFactory(0, 2), layout = 2131558714)
}
