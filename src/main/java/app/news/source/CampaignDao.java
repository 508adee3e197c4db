/*
 * Implements the local campaign store on Room. insert hands the entity list to InsertAllCallable,
 * getCampaign and getAll run SELECT queries through SelectCampaignCallable, and deleteAll runs the
 * shared delete statement inside its own transaction. Every operation goes through
 * CoroutinesRoom.execute with the caller's continuation. The adapter and both callables keep a
 * reference back to this object and read database, insertAdapter and the converters Json from it.
 */
package app.news.source;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import serialization.config.JsonSettingsInitializer;

import com.bravevan.cache.database.AppDatabase_Impl;
import com.bravevan.cache.datasource.compains.LocalCampaignDataSource;

import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;

import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class CampaignDao implements LocalCampaignDataSource {

  public CampaignDao(AppDatabase_Impl database){
    this.database = database;
    insertAdapter = new CampaignInsertionAdapter(this, database);
    // The delete statement clears the table for deleteAll.
    deleteQuery = new DeleteQuery(database, 0);
  }

  @Override
  public final Object insert(final List campaignEntities,
      final Continuation $completion) {
    final InsertAllCallable callable = new InsertAllCallable(this, campaignEntities);
    // The insert runs in a transaction and finishes by way of the given continuation.
    return CoroutinesRoom.execute(this.database, true, callable, $completion);
  }

  @Override
  public final Object getCampaign(final String campaignId,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM Campaigns WHERE id=?";
    final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and in SQL id=NULL matches no row, so the lookup then yields null.
    if (campaignId == null) {
      roomSQLiteQuery.bindNull(1);
    } else {
      roomSQLiteQuery.bindString(1, campaignId);
    }
    final CancellationSignal cancellationSignal = new CancellationSignal();
    // The false flag makes SelectCampaignCallable return the first row or null instead of a list.
    return CoroutinesRoom.execute(this.database, false, cancellationSignal, new SelectCampaignCallable(this, roomSQLiteQuery, false), $completion);
  }

  @Override
  public final Object getAll(final Continuation $completion) {
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Campaigns", 0);
    return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new SelectCampaignCallable(this, query, true), $completion);
  }

  @Override
  public final Object deleteAll(final Continuation $completion) {
    return CoroutinesRoom.execute(this.database, true, () -> {
      final SupportSQLiteStatement statement = deleteQuery.acquire();
      try {
        // The transaction ends in the inner finally before the outer finally releases the
        // statement, and the statement is released even if beginTransaction fails.
        database.beginTransaction();
        try {
          statement.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      } finally {
        deleteQuery.release(statement);
      }
    }, $completion);
  }

  public final CampaignInsertionAdapter insertAdapter;

  public final DeleteQuery deleteQuery;

  /**
   * Json.Default with JsonSettingsInitializer's settings applied; jsonHelper is the same instance,
   * so bullets and screens are encoded and decoded with one configuration.
   */
  public final Json converters = JsonKt.Json(Json.Default, new JsonSettingsInitializer());

  public final Json jsonHelper = converters;

  public final AppDatabase_Impl database;

}
