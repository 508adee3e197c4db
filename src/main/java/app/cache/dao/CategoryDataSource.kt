/*
 * Declares suspending bulk insert and load of category entities, and clear.
 */
package app.cache.dao

import com.bravevan.cache.database.entities.CategoryEntity

interface CategoryDataSource{
    suspend fun insertAll(categories:ArrayList<CategoryEntity>)

    suspend fun loadAll(): List<CategoryEntity>

    fun clear()
}
