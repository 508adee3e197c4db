package com.bravevan.cache.datasource.categories

import androidx.room.Dao
import com.bravevan.cache.database.entities.CategoryEntity

/**
 * Room DAO of the cached side-menu categories (table categories). The implementation is
 * LocalCategoriesDataSource_Impl.
 */
@Dao
interface LocalCategoriesDataSource {
    suspend fun getAll(): List<CategoryEntity>

    suspend fun insert(categories: List<CategoryEntity>)

    /**
     * Removes every cached category, so getAll returns an empty list until the next insert.
     */
    suspend fun deleteAll()
}
