/*
 * Contract for a suspending fetch of campaign data as a string.
 */
package app.campaign.remote

interface CampaignDataSource {

    suspend fun getCampaigns(identifier: String): String
}
