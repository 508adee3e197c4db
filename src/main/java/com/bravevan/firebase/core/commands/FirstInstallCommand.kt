package com.bravevan.firebase.core.commands

import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.prefs.Prefs

/**
 * The app version this device first ran, stored on the first call; promotions compare it with
 * their minFirstInstallVersion.
 */
class FirstInstallCommand(private val prefs: Prefs, private val affiliateInfo: AffiliateInfo) {

    fun execute(): String {
        // A blank build number leaves this blank, so the next call tries again. Promotions then
        // compare it as 0.
        if (prefs.firstVersionInstalled.isBlank()) {
            prefs.firstVersionInstalled = affiliateInfo.buildNumber
        }
        return prefs.firstVersionInstalled
    }
}
