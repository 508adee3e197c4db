package com.bravevan.firebase.campaign.remote

/**
 * Reads the campaign list the campaign server publishes, as the raw JSON text.
 */
interface RemoteCampaignDataSource {
    /**
     * Returns the body unparsed; the caller decodes it.
     */
    suspend fun getCampaigns(url: String): String
}
