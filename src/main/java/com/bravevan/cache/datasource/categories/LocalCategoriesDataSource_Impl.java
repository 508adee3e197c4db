/*
 * Runs the categories table's reads and writes through CoroutinesRoom.execute. insert and
 * deleteAll each run in one write transaction, and getAll runs a SELECT through CategoryQuery. The
 * insert adapter and the query both receive this instance, which exposes roomDatabase and
 * typeConverters as public fields.
 */
package com.bravevan.cache.datasource.categories;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.dao.CategoryInsertAdapter;
import app.cache.dao.CategoryQuery;

import com.bravevan.cache.database.AppDatabase_Impl;
import com.bravevan.cache.database.converters.StoryItemConverters;
import com.bravevan.cache.database.entities.CategoryEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The categories DAO: the first commit's insert adapter and query (app.cache.dao) do the table
 * work; the DAO methods around them are written here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalCategoriesDataSource_Impl implements LocalCategoriesDataSource {
  // The database every call runs on. It is public, so the adapter and query holding this instance
  // can reach it.
  public final RoomDatabase roomDatabase;

  public final StoryItemConverters typeConverters = new StoryItemConverters();

  private final CategoryInsertAdapter __insertionAdapterOfCategoryEntity;

  // acquire hands out one compiled DELETE and release takes it back, so repeated deleteAll calls
  // reuse it instead of compiling it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LocalCategoriesDataSource_Impl(AppDatabase_Impl __db) {
    this.roomDatabase = __db;
    this.__insertionAdapterOfCategoryEntity = new CategoryInsertAdapter(this, __db);
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM categories";
      }
    };
  }

  @Override
  public Object insert(final List<CategoryEntity> categories,
      final Continuation<? super Unit> $completion) {
    // The true flag tells CoroutinesRoom the block is a transaction. The explicit begin and end
    // then wrap the whole list, so a failure on any row rolls back every row of this call.
    return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        roomDatabase.beginTransaction();
        try {
          __insertionAdapterOfCategoryEntity.insert(categories);
          roomDatabase.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction commits only if setTransactionSuccessful was reached. An exception
          // skips that call, and the batch is rolled back.
          roomDatabase.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it is returned for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          roomDatabase.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            roomDatabase.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<CategoryEntity>> $completion) {
    final String _sql = "SELECT * FROM categories";
    // The query has no bind arguments. getAll passes false to execute because it is a read, and
    // the statement goes to CategoryQuery, which runs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A cancelled coroutine can use this signal to stop a running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(roomDatabase, false, _cancellationSignal, (Callable) new CategoryQuery(this, _statement), $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
