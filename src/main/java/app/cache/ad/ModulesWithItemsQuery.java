/*
 * Builds ModuleWithStories results from a module query in two passes over one cursor, inside a
 * single transaction. The first pass stores each distinct moduleId in a LongSparseArray with an
 * empty list. That map then goes to dao.loadModuleItems. The second pass builds a ModuleEntity per
 * row and pairs it with the list stored under its id. The pooled query is released in finalize, so
 * call can run more than once.
 */
package app.cache.ad;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.feed.ModuleEntity;
import app.feed.ModuleItemEntityWithStory;
import app.feed.ModuleWithStories;

public final class ModulesWithItemsQuery implements Callable {
  public final ModuleDaoImpl dao;

  public final RoomSQLiteQuery query;

  public ModulesWithItemsQuery(ModuleDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final void finalize() {
    // Releasing in finalize rather than at the end of call keeps the query reusable across calls.
    this.query.release();
  }

  @Override
  public Object call() throws Exception {
    final RoomDatabase _db = dao.database;
    _db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(_db, query, true);
      try {
        final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
        final int _cursorIndexOfFeedKey = CursorUtil.getColumnIndexOrThrow(_cursor, "feedKey");
        final int _cursorIndexOfModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleType");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
        final int _cursorIndexOfCtaHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaHeadline");
        final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrl");
        final int _cursorIndexOfTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "treatment");
        // first pass: an empty list per module id, filled by one batched load
        final var _collectionItems = new LongSparseArray<ArrayList<ModuleItemEntityWithStory>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfModuleId);
          // When a moduleId appears on several rows, it keeps its first list, so those rows later
          // share one list instance.
          ArrayList<ModuleItemEntityWithStory> _collectionItem = _collectionItems.get(_tmpKey);
          if (_collectionItem == null) {
            _collectionItem = new ArrayList<ModuleItemEntityWithStory>();
            _collectionItems.put(_tmpKey, _collectionItem);
          }
        }
        // Rewinds to before the first row so the second loop's moveToNext starts at row 0; without
        // it, the second pass would read nothing.
        _cursor.moveToPosition(-1);
        dao.loadModuleItems(_collectionItems);
        // One result per cursor row, kept in cursor order.
        final var _result = new ArrayList<ModuleWithStories>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ModuleEntity _item;
          final long _tmpModuleId;
          _tmpModuleId = _cursor.getLong(_cursorIndexOfModuleId);
          final String _tmpFeedKey;
          if (_cursor.isNull(_cursorIndexOfFeedKey)) {
            _tmpFeedKey = null;
          } else {
            _tmpFeedKey = _cursor.getString(_cursorIndexOfFeedKey);
          }
          final String _tmpModuleType;
          if (_cursor.isNull(_cursorIndexOfModuleType)) {
            _tmpModuleType = null;
          } else {
            _tmpModuleType = _cursor.getString(_cursorIndexOfModuleType);
          }
          final String _tmpLabel;
          if (_cursor.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          }
          final String _tmpCtaHeadline;
          if (_cursor.isNull(_cursorIndexOfCtaHeadline)) {
            _tmpCtaHeadline = null;
          } else {
            _tmpCtaHeadline = _cursor.getString(_cursorIndexOfCtaHeadline);
          }
          final String _tmpCtaUrl;
          if (_cursor.isNull(_cursorIndexOfCtaUrl)) {
            _tmpCtaUrl = null;
          } else {
            _tmpCtaUrl = _cursor.getString(_cursorIndexOfCtaUrl);
          }
          final String _tmpTreatment;
          if (_cursor.isNull(_cursorIndexOfTreatment)) {
            _tmpTreatment = null;
          } else {
            _tmpTreatment = _cursor.getString(_cursorIndexOfTreatment);
          }
          _item = new ModuleEntity(_tmpModuleId, _tmpFeedKey, _tmpModuleType, _tmpLabel, _tmpCtaHeadline, _tmpCtaUrl, _tmpTreatment);
          final ArrayList<ModuleItemEntityWithStory> _tmpItemsCollection;
          final long _tmpItemsKey;
          _tmpItemsKey = _cursor.getLong(_cursorIndexOfModuleId);
          // The list is looked up again by the current row's moduleId, so it holds whatever
          // loadModuleItems left under that key.
          _tmpItemsCollection = _collectionItems.get(_tmpItemsKey);
          final ArrayList<ModuleItemEntityWithStory> _tmpItems;
          // An id missing from the map gets a new empty list, so every result has a non-null item
          // list.
          if (_tmpItemsCollection != null) {
            _tmpItems = _tmpItemsCollection;
          } else {
            _tmpItems = new ArrayList<ModuleItemEntityWithStory>();
          }
          _result.add(new ModuleWithStories(_item, _tmpItems));
        }
        // Marked successful only after both passes and the item load have finished without
        // throwing.
        _db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      _db.endTransaction();
    }
  }
}
