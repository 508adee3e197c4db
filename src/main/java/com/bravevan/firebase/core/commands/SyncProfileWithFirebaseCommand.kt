package com.bravevan.firebase.core.commands

import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.prefs.Prefs
import com.google.firebase.database.FirebaseDatabase

/**
 * Links the profile id a campaign link carries (bcid) to this installation: writes it under
 * profiles/<site>/<muid>. Nothing is written before the installation id is known.
 */
class SyncProfileWithFirebaseCommand(private val prefs: Prefs, private val affiliateInfo: AffiliateInfo) {

    fun execute(bcid: String) {
        val muid = prefs.firebaseMuid
        // A bcid sent before the installation id is known is not kept and needs a later call.
        if (muid.isNullOrBlank() || bcid.isBlank()) return
        FirebaseDatabase.getInstance().reference
            .child("profiles")
            .child(affiliateInfo.affiliateWithoutCom)
            .child(muid)
            .child("bcid")
            .setValue(bcid)
    }
}
