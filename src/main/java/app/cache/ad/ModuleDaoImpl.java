/*
 * Caches feed modules, their items and the ad items those items refer to, on top of a Room
 * database. Write methods run no SQL themselves: each builds a callable that reads the public
 * __db, insert adapters and prepared statements held here, so those fields must be set first,
 * which the constructor does. observeModulesByFeedKey returns a Flow over module rows. The two
 * relation helpers attach data in two steps: module ids select module_item rows, and the storyIds
 * of those rows then select ad_item rows by id.
 */
package app.cache.ad;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import app.cache.datasource.InsertFeedLambda;
import app.feed.AdItemEntity;
import app.feed.ModuleEntity;
import app.feed.ModuleItemEntity;
import app.feed.ModuleItemEntityWithStory;

import com.bravevan.cache.database.AppDatabase2_Impl;
import com.bravevan.cache.database.newEntities.Role;

import java.time.Instant;
import java.util.ArrayList;

import serialization.config.EpochConverter;

import statements.ClearModulesStatement;
import statements.DeleteAllStatement;
import statements.ModuleSharedStatement;

/**
 * DAO for cached modules and their items, reading through AppDatabase2_Impl; each write runs as a
 * callable handed to CoroutinesRoom.execute together with its continuation.
 */
public final class ModuleDaoImpl implements ModuleDao {
    /**
     * Shared by every callable and relation query here; the adapters and statements below are all
     * built on this same database.
     */
    public final AppDatabase2_Impl __db;

    /**
     * Used by InsertModuleCallable, which acquires a statement from it, binds one ModuleEntity and
     * releases it.
     */
    public final ModuleInsertAdapter __insertAdapterOfModuleEntity;

    /**
     * Gets this DAO as well as the database; InsertModuleItemsCallable reads it straight from this
     * field.
     */
    public final ModuleItemInsertAdapter __insertAdapterOfModuleItemEntity;

    public final ClearModulesStatement __preparedStmtOfClearModules;

    /**
     * Acquired and released by DeleteAllCallable around one executeUpdateDelete call.
     */
    public final DeleteAllStatement __preparedStmtOfDeleteAll;

    /**
     * Every field is final and filled here, so the callables created later can read them without
     * null checks.
     */
    public ModuleDaoImpl(final AppDatabase2_Impl __db) {
        this.__db = __db;
        this.__insertAdapterOfModuleEntity = new ModuleInsertAdapter(__db);
        this.__insertAdapterOfModuleItemEntity = new ModuleItemInsertAdapter(this, __db);
        this.__preparedStmtOfDeleteAll = new DeleteAllStatement(__db, 1);
        // created but not kept
        new ModuleSharedStatement(__db, 1);
        this.__preparedStmtOfClearModules = new ClearModulesStatement(__db, 1);
    }

    /**
     * Suspends until InsertModuleCallable finishes in a transaction; the continuation gets the new
     * row id as a Long, which for a moduleId of 0 is the id SQLite assigned.
     */
    @Override
    public final Object insertModule(final ModuleEntity module, final SaveModuleContinuation $completion) {
        return CoroutinesRoom.execute(__db, true, new InsertModuleCallable(this, module), $completion);
    }

    /**
     * Hands the whole list to one InsertModuleItemsCallable, so all items are written by a single
     * suspend call rather than one call per item.
     */
    @Override
    public final Object insertModuleItems(final ArrayList items,
            final SaveModuleContinuation $completion) {
        return CoroutinesRoom.execute(__db, true, new InsertModuleItemsCallable(this, items), $completion);
    }

    /**
     * Runs ClearModulesCallable through CoroutinesRoom.execute with the inTransaction flag set to
     * true.
     */
    @Override
    public final Object clearModules(final kotlin.coroutines.Continuation $completion) {
        return CoroutinesRoom.execute(__db, true, new ClearModulesCallable(this), $completion);
    }

    @Override
    public final Object insertModules(final ArrayList modulesAndItems,
                                final InsertFeedLambda $completion) {
        // This goes through RoomDatabaseKt.withTransaction instead of CoroutinesRoom.execute, so modules and their items are written by
        // one InsertModulesTransaction, not by separate insert calls.
        return RoomDatabaseKt.withTransaction(__db, new InsertModulesTransaction(this, modulesAndItems), $completion);
    }

    /**
     * Completes with Unit once DeleteAllCallable has committed; if the delete throws, the
     * transaction rolls back and the exception reaches the caller through the continuation.
     */
    @Override
    public final Object deleteAll(final kotlin.coroutines.Continuation $completion) {
        return CoroutinesRoom.execute(__db, true, new DeleteAllCallable(this), $completion);
    }

    /**
     * Nothing is queried here: the statement is only prepared and bound, and Room runs
     * ObserveModulesCallable when the flow is collected and again after any write to the three
     * listed tables.
     */
    @Override
    public final Flow observeModulesByFeedKey(final String feedKey) {
        final String _sql = "SELECT * FROM module WHERE feedKey = ? ORDER BY moduleId";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds SQL NULL, and because feedKey = NULL is never true in SQL, that query
        // matches no rows.
        if (feedKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, feedKey);
        }
        // ad_item and module_item are listed along with module so that a change to an item or an
        // ad item also re-emits, not only a change to module rows.
        return CoroutinesRoom.createFlow(__db, true, new String[] {"ad_item","module_item","module"}, new ObserveModulesCallable(this, _statement));
    }

    /**
     * Fills the lists already stored in _map, keyed by moduleId, with that module's items and
     * their ad items; it returns nothing and changes only list contents, never the map's keys.
     */
    public final void __fetchRelationshipmoduleItemAsappCacheDatabaseNewEntitiesModuleItemEntityWithStory(
            final LongSparseArray<ArrayList<ModuleItemEntityWithStory>> _map) {
        // An empty map returns at once, so no IN () query with zero placeholders is ever built.
        if (_map.isEmpty()) {
            return;
        }
        // large key sets are queried in chunks of 999 bound variables
        if (_map.size() > 999) {
            // Each chunk map holds the very same ArrayList objects as _map, so items added by the
            // recursive call appear in the caller's lists and nothing is copied back. For 2,500
            // keys the loop sends chunks of 999, 999 and then 502.
            LongSparseArray<ArrayList<ModuleItemEntityWithStory>> __tmpMap = new LongSparseArray<ArrayList<ModuleItemEntityWithStory>>(999);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = _map.size();
            while (__mapIndex < __limit) {
                final long __tmpKey = _map.keyAt(__mapIndex);
                __tmpMap.put(__tmpKey, _map.valueAt(__mapIndex));
                __mapIndex++;
                __tmpIndex++;
                // A chunk that reaches 999 keys is queried at once and replaced by a fresh map,
                // and the counter restarts at 0.
                if (__tmpIndex == 999) {
                    __fetchRelationshipmoduleItemAsappCacheDatabaseNewEntitiesModuleItemEntityWithStory(__tmpMap);
                    __tmpMap = new LongSparseArray<ArrayList<ModuleItemEntityWithStory>>(999);
                    __tmpIndex = 0;
                }
            }
            // Sends the final partial chunk; when the size is an exact multiple of 999 the counter
            // is already 0 and this is skipped.
            if (__tmpIndex > 0) {
                __fetchRelationshipmoduleItemAsappCacheDatabaseNewEntitiesModuleItemEntityWithStory(__tmpMap);
            }
            return;
        }
        // The four columns are listed in a fixed order, which the hard-coded cursor indexes 0 to 3
        // below depend on.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `moduleId`,`role`,`position`,`storyId` FROM `module_item` WHERE `moduleId` IN (");
        final int _inputSize = _map.size();
        // Adds one "?" per key, comma separated, so for 3 keys the SQL ends with IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // Keys are bound in LongSparseArray order, which is ascending by key, starting at bind
        // index 1 as SQLite requires.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, true);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "moduleId");
            // Without a moduleId column no row can be matched to a list, so the lists are left as
            // they were; the finally block still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfModuleId = 0;
            final int _cursorIndexOfRole = 1;
            final int _cursorIndexOfPosition = 2;
            final int _cursorIndexOfStoryId = 3;
            // Collects the storyIds of all rows first so their ad items are fetched with one query
            // per chunk instead of one per row; a storyId seen twice becomes one key.
            final ArrayMap<String, AdItemEntity> _collectionAdEntity = new ArrayMap<String, AdItemEntity>();
            while(_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfStoryId);
                // The null value is a placeholder that the ad-item fetch replaces when it finds a
                // row; a null storyId is kept as a null key too.
                _collectionAdEntity.put(_tmpKey, null);
            }
            // Rewinds to before the first row so the second pass reads the same rows again from
            // the start.
            _cursor.moveToPosition(-1);
            // Must run before the second pass, which looks up each row's ad item in the now filled
            // map.
            __fetchRelationshipadItemAsappCacheDatabaseNewEntitiesAdItemEntity(_collectionAdEntity);
            while (_cursor.moveToNext()) {
                // Rows whose moduleId is not a key in _map find no list and are skipped.
                final ArrayList<ModuleItemEntityWithStory> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final ModuleItemEntity _item_1;
                    final long _tmpModuleId;
                    _tmpModuleId = _cursor.getLong(_cursorIndexOfModuleId);
                    final Role _tmpRole;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfRole)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfRole);
                    }
                    if (_tmp == null) {
                        _tmpRole = null;
                    } else {
                        // stored role names map back to the enum constants
                        switch (_tmp) {
                            case "LATEST":
                                _tmpRole = Role.LATEST;
                                break;
                            case "AUTO":
                                _tmpRole = Role.AUTO;
                                break;
                            case "LEAD":
                                _tmpRole = Role.LEAD;
                                break;
                            case "SECONDARY":
                                _tmpRole = Role.SECONDARY;
                                break;
                            default:
                                // An unknown role string stops the whole read with this exception;
                                // the finally block still closes the cursor, and lists keep
                                // whatever items were added before it.
                                throw new IllegalArgumentException("Can't convert value to enum, unknown value: "
                                        .concat(_tmp));
                        }
                    }
                    final int _tmpPosition;
                    _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                    final String _tmpStoryId;
                    if (_cursor.isNull(_cursorIndexOfStoryId)) {
                        _tmpStoryId = null;
                    } else {
                        _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
                    }
                    // moduleId is read from column 0, the same column as _itemKeyIndex in this
                    // query, so it equals the key of the list it is added to.
                    _item_1 = new ModuleItemEntity(_tmpModuleId,_tmpRole,_tmpPosition,_tmpStoryId);
                    // A storyId with no matching ad_item row, or a null storyId, still produces a
                    // ModuleItemEntityWithStory, just holding a null ad item.
                    final AdItemEntity _tmpRelation_1 = _collectionAdEntity.get(_cursor.getString(_cursorIndexOfStoryId));
                    _tmpRelation.add(new ModuleItemEntityWithStory(_item_1, _tmpRelation_1));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Replaces each value in _map with the ad_item row whose id equals the key; a key with no
     * matching row keeps its current value, which is null when called from the module-item fetch.
     */
    public final void __fetchRelationshipadItemAsappCacheDatabaseNewEntitiesAdItemEntity(
            final ArrayMap<String, AdItemEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // large key sets are queried in chunks of 999 bound variables
        if (_map.size() > 999) {
            ArrayMap<String, AdItemEntity> __tmpMap = new ArrayMap<String, AdItemEntity>(999);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = _map.size();
            while (__mapIndex < __limit) {
                // Unlike the module-item chunking, only keys are copied here, with null values, so
                // results land in the chunk map and must be copied back by putAll.
                __tmpMap.put(_map.keyAt(__mapIndex), null);
                __mapIndex++;
                __tmpIndex++;
                if (__tmpIndex == 999) {
                    __fetchRelationshipadItemAsappCacheDatabaseNewEntitiesAdItemEntity(__tmpMap);
                    // Writes this chunk's fetched ad items back into _map under the same keys,
                    // replacing the null placeholders.
                    _map.putAll(__tmpMap);
                    __tmpMap = new ArrayMap<String, AdItemEntity>(999);
                    __tmpIndex = 0;
                }
            }
            if (__tmpIndex > 0) {
                __fetchRelationshipadItemAsappCacheDatabaseNewEntitiesAdItemEntity(__tmpMap);
                // Copies back the last partial chunk the same way.
                _map.putAll(__tmpMap);
            }
            return;
        }
        // The column order fixes the indexes 0 to 25 set below; adding, removing or moving a
        // column means changing both.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `localId`,`id`,`title`,`label`,`subtitle`,`imageUrl`,`url`,`date`,`firstPublishDate`,`lastUpdatedDate`,`authorNames`,`authorBylines`,`creditsIds`,`tags`,`isLatestNews`,`isSubscriberExclusive`,`isBookmarked`,`isCustomAlert`,`contentText`,`contentJson`,`taxonomyJson`,`interestsJson`,`productCategoriesJson`,`viewDate`,`primary_section_id`,`category_name` FROM `ad_item` WHERE `id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // A null key binds NULL, which `id` IN (...) never matches, so that key keeps its null
        // value.
        for (String _item : _map.keySet()) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // Returns with the map untouched when the result has no id column; the finally block
            // still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfLocalId = 0;
            final int _cursorIndexOfId = 1;
            final int _cursorIndexOfTitle = 2;
            final int _cursorIndexOfLabel = 3;
            final int _cursorIndexOfSubTitle = 4;
            final int _cursorIndexOfImageUrl = 5;
            final int _cursorIndexOfUrl = 6;
            final int _cursorIndexOfDate = 7;
            final int _cursorIndexOfFirstPublishDate = 8;
            final int _cursorIndexOfLastUpdatedDate = 9;
            final int _cursorIndexOfAuthorNames = 10;
            final int _cursorIndexOfAuthorBylines = 11;
            final int _cursorIndexOfCreditsIds = 12;
            final int _cursorIndexOfTags = 13;
            final int _cursorIndexOfIsLatestNews = 14;
            final int _cursorIndexOfIsSubscriberExclusive = 15;
            final int _cursorIndexOfIsBookmarked = 16;
            final int _cursorIndexOfIsCustomAlert = 17;
            final int _cursorIndexOfContentText = 18;
            final int _cursorIndexOfContentJson = 19;
            final int _cursorIndexOfTaxonomyJson = 20;
            final int _cursorIndexOfInterestsJson = 21;
            final int _cursorIndexOfProductCategoriesJson = 22;
            final int _cursorIndexOfViewDate = 23;
            final int _cursorIndexOfPrimarySectionId = 24;
            final int _cursorIndexOfCategoryName = 25;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // Only rows whose id is one of the requested keys are stored in the map.
                if (_map.containsKey(_tmpKey)) {
                    final AdItemEntity _item_1;
                    final long _tmpLocalId;
                    _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpLabel;
                    if (_cursor.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                    }
                    final String _tmpSubTitle;
                    if (_cursor.isNull(_cursorIndexOfSubTitle)) {
                        _tmpSubTitle = null;
                    } else {
                        _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
                    }
                    final String _tmpImageUrl;
                    if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                        _tmpImageUrl = null;
                    } else {
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                    }
                    final String _tmpUrl;
                    if (_cursor.isNull(_cursorIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                    }
                    final Instant _tmpDate;
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfDate);
                    }
                    // The raw value is a Long that stays null when the column is NULL, and
                    // EpochConverter.toInstant receives it either way; the next two dates follow
                    // the same steps.
                    _tmpDate = EpochConverter.toInstant(_tmp);
                    final Instant _tmpFirstPublishDate;
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfFirstPublishDate)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfFirstPublishDate);
                    }
                    _tmpFirstPublishDate = EpochConverter.toInstant(_tmp_1);
                    final Instant _tmpLastUpdatedDate;
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfLastUpdatedDate)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdatedDate);
                    }
                    _tmpLastUpdatedDate = EpochConverter.toInstant(_tmp_2);
                    final String _tmpAuthorNames;
                    if (_cursor.isNull(_cursorIndexOfAuthorNames)) {
                        _tmpAuthorNames = null;
                    } else {
                        _tmpAuthorNames = _cursor.getString(_cursorIndexOfAuthorNames);
                    }
                    final String _tmpAuthorBylines;
                    if (_cursor.isNull(_cursorIndexOfAuthorBylines)) {
                        _tmpAuthorBylines = null;
                    } else {
                        _tmpAuthorBylines = _cursor.getString(_cursorIndexOfAuthorBylines);
                    }
                    final String _tmpCreditsIds;
                    if (_cursor.isNull(_cursorIndexOfCreditsIds)) {
                        _tmpCreditsIds = null;
                    } else {
                        _tmpCreditsIds = _cursor.getString(_cursorIndexOfCreditsIds);
                    }
                    final String _tmpTags;
                    if (_cursor.isNull(_cursorIndexOfTags)) {
                        _tmpTags = null;
                    } else {
                        _tmpTags = _cursor.getString(_cursorIndexOfTags);
                    }
                    final boolean _tmpIsLatestNews;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsLatestNews);
                    // SQLite has no boolean type, so flags are stored as integers and any nonzero
                    // value reads as true: 1 and 2 both give true, 0 gives false.
                    _tmpIsLatestNews = _tmp_3 != 0;
                    final boolean _tmpIsSubscriberExclusive;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubscriberExclusive);
                    _tmpIsSubscriberExclusive = _tmp_4 != 0;
                    final boolean _tmpIsBookmarked;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfIsBookmarked);
                    _tmpIsBookmarked = _tmp_5 != 0;
                    final boolean _tmpIsCustomAlert;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsCustomAlert);
                    _tmpIsCustomAlert = _tmp_6 != 0;
                    final String _tmpContentText;
                    if (_cursor.isNull(_cursorIndexOfContentText)) {
                        _tmpContentText = null;
                    } else {
                        _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
                    }
                    final String _tmpContentJson;
                    if (_cursor.isNull(_cursorIndexOfContentJson)) {
                        _tmpContentJson = null;
                    } else {
                        _tmpContentJson = _cursor.getString(_cursorIndexOfContentJson);
                    }
                    final String _tmpTaxonomyJson;
                    if (_cursor.isNull(_cursorIndexOfTaxonomyJson)) {
                        _tmpTaxonomyJson = null;
                    } else {
                        _tmpTaxonomyJson = _cursor.getString(_cursorIndexOfTaxonomyJson);
                    }
                    final String _tmpInterestsJson;
                    if (_cursor.isNull(_cursorIndexOfInterestsJson)) {
                        _tmpInterestsJson = null;
                    } else {
                        _tmpInterestsJson = _cursor.getString(_cursorIndexOfInterestsJson);
                    }
                    final String _tmpProductCategoriesJson;
                    if (_cursor.isNull(_cursorIndexOfProductCategoriesJson)) {
                        _tmpProductCategoriesJson = null;
                    } else {
                        _tmpProductCategoriesJson = _cursor.getString(_cursorIndexOfProductCategoriesJson);
                    }
                    // viewDate stays a nullable Long, unlike the three date columns above, which
                    // are converted to Instant.
                    final Long _tmpViewDate;
                    if (_cursor.isNull(_cursorIndexOfViewDate)) {
                        _tmpViewDate = null;
                    } else {
                        _tmpViewDate = _cursor.getLong(_cursorIndexOfViewDate);
                    }
                    final String _tmpPrimarySectionId;
                    if (_cursor.isNull(_cursorIndexOfPrimarySectionId)) {
                        _tmpPrimarySectionId = null;
                    } else {
                        _tmpPrimarySectionId = _cursor.getString(_cursorIndexOfPrimarySectionId);
                    }
                    final String _tmpCategoryName;
                    if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                        _tmpCategoryName = null;
                    } else {
                        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                    }
                    _item_1 =new AdItemEntity(_tmpLocalId,_tmpId,_tmpTitle,_tmpLabel,_tmpSubTitle,_tmpImageUrl,_tmpUrl,_tmpDate,_tmpFirstPublishDate,_tmpLastUpdatedDate,_tmpAuthorNames,_tmpAuthorBylines,_tmpCreditsIds,_tmpTags,_tmpIsLatestNews,_tmpIsSubscriberExclusive,_tmpIsBookmarked,_tmpIsCustomAlert,_tmpContentText,_tmpContentJson,_tmpTaxonomyJson,_tmpInterestsJson,_tmpProductCategoriesJson,_tmpViewDate,_tmpPrimarySectionId,_tmpCategoryName);
                    // When several rows share one id, each put overwrites the previous one, so the
                    // entry ends up holding the last such row the cursor returned.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
