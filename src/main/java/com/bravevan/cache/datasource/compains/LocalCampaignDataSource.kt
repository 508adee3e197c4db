package com.bravevan.cache.datasource.compains

import androidx.room.Dao
import com.bravevan.cache.database.entities.campaign.CampaignEntity

/**
 * Room DAO of the cached campaigns (table Campaigns). The implementation is
 * app.news.source.CampaignDao.
 */
@Dao
interface LocalCampaignDataSource {
    suspend fun getAll(): List<CampaignEntity>

    /**
     * Null when no campaign with this id is cached.
     */
    suspend fun getCampaign(id: String): CampaignEntity?

    suspend fun insert(campaigns: List<CampaignEntity>)

    suspend fun deleteAll()
}
