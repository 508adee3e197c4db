package com.sydalor.core

import kotlinx.serialization.Serializable

// Test configuration; every field falls back to a default test value
@Serializable
internal class GAMTest(
    val testPub: String = "http://www.adtest.example/mobiledfptest",
    val adUnitId: String = "YOUR_AD_UNIT_ID",
    val kDFPAdUnitSize: String = "991150",
    val kDFPCampaignID: String = "YOUR_CAMPAIGN_ID",
)
