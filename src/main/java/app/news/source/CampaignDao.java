package app.news.source;

import app.ads.support.AdSupportHelper;

import app.util.wrappers.ObjectHolder;

import com.bravevan.cache.database.AppDatabase_Impl;

import android.os.CancellationSignal;

import persistence.RoomStatement;

import app.campaign2.TrialCampaignMapperCoroutine;

import execution.BufferHolder;

import java.util.List;

public final class CampaignDao implements StoryRepository {

  public CampaignDao(AppDatabase_Impl database){
    this.database = database;
    insertAdapter = new CampaignInsertionAdapter(this, database);
    // The delete statement is built here but not kept.
    new DeleteQuery(database, 0);
  }

  @Override
  public final Object fetchStories(final List campaignEntities,
      final InsertCampaignsContinuation $completion) {
    final InsertAllCallable callable = new InsertAllCallable(this, campaignEntities);
    // The insert runs through withTransaction and finishes by way of the given continuation.
    return BufferHolder.withTransaction(this.database, callable, $completion);
  }

  @Override
  public final Object fetchStory(final String campaignId,
      final TrialCampaignMapperCoroutine $completion) {
    final String _sql = "SELECT * FROM Campaigns WHERE id=?";
    // Acquired with one argument slot for the id; SelectCampaignCallable releases it after the
    // query.
    final RoomStatement roomSQLiteQuery = RoomStatement.acquire(1, _sql);
    if (campaignId == null) {
      roomSQLiteQuery.bindNull(1);
    } else {
      roomSQLiteQuery.bindString(1, campaignId);
    }
    // The cancellation signal lets the query stop if the calling coroutine is cancelled.
    final CancellationSignal cancellationSignal = new CancellationSignal();
    return BufferHolder.nexus(this.database, cancellationSignal, new SelectCampaignCallable(this, roomSQLiteQuery), $completion);
  }

  public final CampaignInsertionAdapter insertAdapter;

  public final ObjectHolder converters = new ObjectHolder(7);

  public final AdSupportHelper jsonHelper = new AdSupportHelper(5);

  public final AppDatabase_Impl database;

}
