/*
 * Reads categories rows back into CategoryEntity objects as a Callable. call runs the prepared
 * statement against the database and looks up each column index by name once. It then walks the
 * cursor row by row, decoding the JSON subcategory column with the same Json instance the insert
 * side uses. The cursor is closed and the statement released when call finishes, so one instance
 * serves one call.
 */
package app.cache.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.bravevan.cache.database.AppDatabase_Impl
import com.bravevan.cache.datasource.categories.LocalCategoriesDataSource_Impl
import com.bravevan.cache.database.entities.CategoryEntity
import kotlinx.serialization.builtins.ListSerializer
import java.util.concurrent.Callable

class CategoryQuery(val database: LocalCategoriesDataSource_Impl, val statement: RoomSQLiteQuery) : Callable<List<CategoryEntity>> {
        override fun call(): List<CategoryEntity> {
            val _inner = query(database.roomDatabase as AppDatabase_Impl, statement, false, null)
            try {
                // Column indexes are resolved by name, so the cursor's column order does not
                // matter; a missing column throws.
                val _colId = getColumnIndexOrThrow(_inner, "id")
                val _colName = getColumnIndexOrThrow(_inner, "name")
                val _colEnabled = getColumnIndexOrThrow(_inner, "enabled")
                val _colSubCategories = getColumnIndexOrThrow(_inner, "subCategories")
                val _colParentId = getColumnIndexOrThrow(_inner, "parentId")
                val _colUrl = getColumnIndexOrThrow(_inner, "url")
                // Capacity is preset to the row count so the list does not need to regrow.
                val _result = ArrayList<CategoryEntity>(_inner.count)
                while(_inner.moveToNext()) {
                    val _tmpId: String?
                    if (_inner.isNull(_colId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _inner.getString(_colId)
                    }
                    val _tmpName: String?
                    if (_inner.isNull(_colName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _inner.getString(_colName)
                    }
                    val _tmpEnabled: Boolean
                    // Any nonzero integer reads as true, matching the 1 or 0 written on insert.
                    _tmpEnabled = !(_inner.getInt(_colEnabled) == 0)
                    val _tmpSubCategories: String?
                    if (_inner.isNull(_colSubCategories)) {
                        _tmpSubCategories = null
                    } else {
                        _tmpSubCategories = _inner.getString(_colSubCategories)
                    }
                    // The column must hold JSON text; it is decoded through the list serializer
                    // into CategoryEntity objects, nested children included.
                    val _subCategories = database.typeConverters.json.decodeFromString<List<CategoryEntity>>(ListSerializer(CategoryEntity.serializer()),_tmpSubCategories!!)
                    val _tmpParentId: String?
                    if (_inner.isNull(_colParentId)) {
                        _tmpParentId = null
                    } else {
                        _tmpParentId = _inner.getString(_colParentId)
                    }
                    val _tmpUrl: String?
                    if (_inner.isNull(_colUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _inner.getString(_colUrl)
                    }
                    // id and name must be non-null at this point, while parentId and url may stay
                    // null.
                    _result.add(CategoryEntity(_tmpId!!,_tmpName!!,_tmpEnabled,_subCategories,_tmpParentId,_tmpUrl))
                }
                return _result
            } finally {
                // Closing and releasing inside finally also runs when a column lookup or decode
                // throws, so the cursor and statement are freed on every path.
                _inner.close()
                statement.release()
            }
        }

    }
