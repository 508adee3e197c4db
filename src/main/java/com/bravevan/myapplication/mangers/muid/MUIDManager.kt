package com.bravevan.myapplication.mangers.muid

import android.content.Context
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.muid.ElriFenKey
import com.bravevan.domain.usecases.muid.GetElriFenKeyUseCase
import com.bravevan.domain.usecases.muid.SetElriFenKeyUseCase
import com.bravevan.firebase.core.commands.FirebaseMobileIdCommand
import com.bravevan.payment.billing.revenuecat.RevenueCatService

/**
 * Keeps one mobile user id (MUID) for the device and hands it to ElriFen and RevenueCat.
 *
 * The MUID is the one kept under "muid" in the "muid_prefs" preferences (which BackupService saves
 * and restores, so it outlives a reinstall); a device without one takes its Firebase installation
 * id. Each step is logged through [MUIDLogger]. The work starts when the host activity is
 * injected with this manager.
 */
class MUIDManager(
    context: Context,
    private val getElriFenKeyUseCase: GetElriFenKeyUseCase,
    private val setElriFenKeyUseCase: SetElriFenKeyUseCase,
    private val firebaseMobileIdCommand: FirebaseMobileIdCommand,
    private val revenueCatService: RevenueCatService,
    private val prefs: PrefsImpl,
    affiliateInfo: AffiliateInfo,
    private val logger: MUIDLogger,
) {
    /**
     * Must stay above init, since initialisers and init blocks run in declaration order.
     */
    private val muidPrefs = context.getSharedPreferences(MUID_PREFS, Context.MODE_PRIVATE)

    init {
        val stored = muidPrefs.getString(KEY_MUID, null)
        // The installation id FirebaseMobileIdCommand saved on an earlier run; "" when none.
        val firebaseMuid = prefs.firebaseMuid.orEmpty()
        when {
            // A saved MUID wins over the Firebase id; an empty string counts as none.
            !stored.isNullOrEmpty() -> share(stored)
            // Saving the Firebase id under muid makes later runs take the first branch.
            firebaseMuid.isNotEmpty() -> adopt(firebaseMuid)
            else -> firebaseMobileIdCommand.execute { id -> adopt(id) }
        }
    }

    private fun adopt(muid: String) {
        // apply() writes to disk in the background; share goes on without waiting.
        muidPrefs.edit().putString(KEY_MUID, muid).apply()
        logger.logMessage(TAG, "(Created) MUID from Firebase installation id")
        share(muid)
    }

    private fun share(muid: String) {
        // Writes only on change, so repeated launches with the same MUID leave the ElriFen key
        // alone.
        if (getElriFenKeyUseCase(ElriFenKey.MOBILE_USER_IDENTIFIER) != muid) {
            setElriFenKeyUseCase(ElriFenKey.MOBILE_USER_IDENTIFIER, muid)
            logger.logMessage(TAG, "(Updated) ElriFen MUID")
        }
        // When RevenueCat is not configured, it gets no MUID on this run, and nothing here
        // retries.
        if (revenueCatService.isConfigured) {
            revenueCatService.logIn(
                muid,
                onError = { err -> logger.logMessage(TAG, "Failed to set RevenueCat MUID due to $err") },
                onSuccess = { created ->
                    logger.logMessage(TAG, "(${if (created) "Created" else "Updated"}) RevenueCat MUID")
                },
            )
        }
    }

    private companion object {
        const val TAG = "MUIDManager"
        const val MUID_PREFS = "muid_prefs"
        const val KEY_MUID = "muid"
    }
}
