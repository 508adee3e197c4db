/*
 * Collects stored consent strings into request headers. A non-empty GPP string is sent on its own.
 * Otherwise the TCF and US privacy strings are each added only when non-empty, so the map may be
 * empty.
 */
package com.sydalor.core

import java.util.LinkedHashMap

object CoreConsentManager {

    fun getConsentParams(): LinkedHashMap<String, String> {
        val params = linkedMapOf<String, String>()

        val gppConsent = CoreUtil.getPreference("IABGPP_HDR_GppString")
        if (!gppConsent.isNullOrEmpty()) {
            params["ntv_gpp_consent"] = gppConsent
            return params
        }

        val gdpr = CoreUtil.getPreference("IABTCF_TCString")
        val us = CoreUtil.getPreference("IABUSPrivacy_String")

        if (!gdpr.isNullOrEmpty()) {
            params["ntv_gdpr_consent"] = gdpr
        }

        if (!us.isNullOrEmpty()) {
            params["us_privacy"] = us
        }

        return params
    }

}
