/*
 * Gives coroutine and Flow access to the ad_item table through the Room database passed in.
 * insert, getById and observeSince run once through CoroutinesRoom.execute. observeByCategory,
 * observeSummaries and observeAll return Flows that re-run their query whenever ad_item changes.
 * Each read binds its arguments into a pooled RoomSQLiteQuery and hands it to a Callable that maps
 * cursor rows into AdItemEntity objects. clearAll is the only method here that runs synchronously
 * on the calling thread.
 */
package app.cache.ad;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.bravevan.cache.database.AppDatabase2_Impl;

import adapters.AdItemUpsertAdapter;
import app.feed.AdItemEntity;
import repository.ViewedItemsContinuation;
import statements.AdItemDeleteAdapter;

public final class AdDaoImpl implements AdDao {
  public final AppDatabase2_Impl database;

  /**
   * Built once against the same database in the constructor and reused by every later insert.
   */
  public final AdItemInsertAdapter insertAdapter;

  /**
   * Shared by every clearAll call, so each use must acquire a statement and release it again.
   */
  public final AdItemDeleteAdapter deleteAdapter;

  public AdDaoImpl(final AppDatabase2_Impl database) {
    this.database = database;
    this.insertAdapter = new AdItemInsertAdapter(database);
    // created but not kept
    new AdItemUpsertAdapter(database, 1);
    this.deleteAdapter = new AdItemDeleteAdapter(database, 1);
  }

  @Override
  public Object insert(final AdItemEntity item, final kotlin.coroutines.Continuation continuation) {
    // The true flag asks Room to run the insert callable inside a transaction.
    return CoroutinesRoom.execute(database, true, new AdItemInsertCallable(AdDaoImpl.this, item), continuation);
  }

  @Override
  public void clearAll() {
    final RoomDatabase _db = database;
    // Throws when called on the main thread, so callers must already be on a background thread.
    _db.assertNotMainThread();
    // The statement is acquired before the transaction and released in the finally block after it
    // ends, so it returns to the adapter even when the delete throws; if setTransactionSuccessful
    // is never reached, the delete is rolled back.
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    _db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      _db.setTransactionSuccessful();
    } finally {
      _db.endTransaction();
      deleteAdapter.release(_stmt);
    }
  }

  @Override
  public Object getById(final String id, final kotlin.coroutines.Continuation continuation) {
    final String _sql = "SELECT * FROM ad_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and id = NULL is never true in SQL, so the query finds no row and
    // AdItemByIdQuery returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final var _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new AdItemByIdQuery(AdDaoImpl.this, _statement), continuation);
  }

  @Override
  public kotlinx.coroutines.flow.Flow observeByCategory(final String category) {
    // Rows sort by the first non-null of date, firstPublishDate and lastUpdatedDate; for example a
    // row with date NULL and firstPublishDate 500 sorts as 500. Rows where all three are NULL come
    // last in DESC order, id breaks ties, and at most 30 rows are returned.
    final String _sql = "SELECT * FROM ad_item WHERE category_name=? ORDER BY COALESCE(date,firstPublishDate, lastUpdatedDate) DESC, id ASC LIMIT 30";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, category);
    // The table list tells Room which changes re-run the callable; any write to ad_item makes the
    // Flow emit a fresh list.
    return CoroutinesRoom.createFlow(database, false, new String[] {"ad_item"}, new AdItemListByDaoCallable(AdDaoImpl.this, _statement));
  }

  @Override
  public kotlinx.coroutines.flow.Flow observeSummaries() {
    // Only named columns are selected, so AdItemSummaryQuery reads them by fixed position;
    // changing the order of this list means changing those positions too.
    final String _sql = "SELECT localId, id, isLatestNews,isSubscriberExclusive,isBookmarked,isCustomAlert, imageUrl, date, firstPublishDate, lastUpdatedDate, label, authorNames, title, tags, taxonomyJson  FROM ad_item ORDER BY COALESCE(date,firstPublishDate, lastUpdatedDate) DESC, id ASC LIMIT 30";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(database, false, new String[] {"ad_item"}, new AdItemSummaryQuery(AdDaoImpl.this, _statement));
  }

  @Override
  public Object observeSince(final long viewDateMillis, final ViewedItemsContinuation continuation) {
    // Rows whose viewDate is NULL never satisfy the >= comparison, so they are never returned.
    final String _sql = "SELECT * FROM ad_item WHERE viewDate >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, viewDateMillis);
    final var _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new AdItemsSinceQuery(AdDaoImpl.this, _statement), continuation);
  }

  @Override
  public kotlinx.coroutines.flow.Flow observeAll() {
    final String _sql = "SELECT * FROM ad_item ORDER BY COALESCE(date,firstPublishDate, lastUpdatedDate) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the other flows, this one sets the transaction flag and has neither a LIMIT nor an id
    // tie-break, so it can return the whole table.
    return CoroutinesRoom.createFlow(database, true, new String[] {"ad_item"}, new AllAdItemsQuery(AdDaoImpl.this, _statement));
  }
}
