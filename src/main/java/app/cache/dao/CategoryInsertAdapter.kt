/*
 * Writes one CategoryEntity per row into the categories table through Room's insertion adapter.
 * createQuery supplies the statement, and bind fills its six placeholders from the entity's
 * fields. Nested subcategories are stored as one JSON text column, encoded with the Json instance
 * held by the converters' typeConverters.
 */
package app.cache.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.bravevan.cache.database.AppDatabase_Impl
import com.bravevan.cache.datasource.categories.LocalCategoriesDataSource_Impl
import com.bravevan.cache.database.entities.CategoryEntity
import kotlinx.serialization.builtins.ListSerializer

class CategoryInsertAdapter(val converters: LocalCategoriesDataSource_Impl,database: AppDatabase_Impl) : EntityInsertionAdapter<CategoryEntity>(database) {
        override fun createQuery(): String {
            // INSERT OR REPLACE means a row whose id already exists is overwritten rather than
            // rejected.
            return "INSERT OR REPLACE INTO `categories` (`id`,`name`,`enabled`,`subCategories`,`parentId`,`url`) VALUES (?,?,?,?,?,?)"
        }

        /**
         * Placeholder indexes start at 1 and follow the column order in createQuery.
         */
        override fun bind(statement: SupportSQLiteStatement, entity: CategoryEntity) {
            if (entity.id == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, entity.id)
            }
            if (entity.name == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, entity.name)
            }
            // Booleans are stored as integers: true becomes 1 and false becomes 0.
            statement.bindLong(3, if (entity.enabled) 1L else 0)
            // The whole subcategory list, children included, is serialized to one JSON string; an
            // empty list is stored as "[]".
            statement.bindString(4,converters.typeConverters.json.encodeToString(ListSerializer(CategoryEntity.serializer()),entity.subCategories )  )
            if (entity.parentId == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, entity.parentId)
            }
            if (entity.url == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, entity.url)
            }
        }
    }
