package com.bravevan.domain.commands

/**
 * Syncs the user's profile for a campaign link's bcid.
 */
interface SyncDataCommand {
    /**
     * Returns nothing, so the caller cannot learn whether the sync succeeded.
     */
    fun execute(bcid: String)
}
