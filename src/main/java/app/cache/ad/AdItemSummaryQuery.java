/*
 * Maps the 15-column summary SELECT from AdDaoImpl.observeSummaries into a list of partly filled
 * AdItemEntity objects, one per row, in query order. Because the column list is fixed, columns are
 * read by position instead of by name. Every field outside that list is passed to the constructor
 * as null. The Flow re-invokes call on each ad_item change, so the query stays alive across calls
 * and is released only in finalize.
 */
package app.cache.ad;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import serialization.config.EpochConverter;
import app.feed.AdItemEntity;

public final class AdItemSummaryQuery implements Callable {
  public final AdDaoImpl dao;

  public final RoomSQLiteQuery query;

  public AdItemSummaryQuery(AdDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  /**
   * Releasing here rather than at the end of call keeps the statement usable for every re-run of
   * the flow.
   */
  @Override
  public final void finalize() {
    this.query.release();
  }

  @Override
  public Object call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.database, query, false);
    try {
      // positions follow the column list of the summary SELECT
      final int _cursorIndexOfLocalId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfIsLatestNews = 2;
      final int _cursorIndexOfIsSubscriberExclusive = 3;
      final int _cursorIndexOfIsBookmarked = 4;
      final int _cursorIndexOfIsCustomAlert = 5;
      final int _cursorIndexOfImageUrl = 6;
      final int _cursorIndexOfDate = 7;
      final int _cursorIndexOfFirstPublishDate = 8;
      final int _cursorIndexOfLastUpdatedDate = 9;
      // label is at 10 and authorNames at 11 because label comes first in the SELECT; only the
      // values matter here, not the order of these declarations.
      final int _cursorIndexOfAuthorNames = 11;
      final int _cursorIndexOfLabel = 10;
      final int _cursorIndexOfTitle = 12;
      final int _cursorIndexOfTags = 13;
      final int _cursorIndexOfTaxonomyJson = 14;
      // Sized to the row count, which the LIMIT caps at 30; an empty table yields an empty list,
      // not null.
      final var _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final boolean _tmpIsLatestNews;
        final int _tmpIsLatestNewsRaw;
        // Any non-zero integer flag becomes true, so a stored 1 reads as true and a stored 0 as
        // false.
        _tmpIsLatestNewsRaw = _cursor.getInt(_cursorIndexOfIsLatestNews);
        _tmpIsLatestNews = _tmpIsLatestNewsRaw != 0;
        final boolean _tmpIsSubscriberExclusive;
        final int _tmpIsSubscriberExclusiveRaw;
        _tmpIsSubscriberExclusiveRaw = _cursor.getInt(_cursorIndexOfIsSubscriberExclusive);
        _tmpIsSubscriberExclusive = _tmpIsSubscriberExclusiveRaw != 0;
        final boolean _tmpIsBookmarked;
        final int _tmpIsBookmarkedRaw;
        _tmpIsBookmarkedRaw = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmpIsBookmarkedRaw != 0;
        final boolean _tmpIsCustomAlert;
        final int _tmpIsCustomAlertRaw;
        _tmpIsCustomAlertRaw = _cursor.getInt(_cursorIndexOfIsCustomAlert);
        _tmpIsCustomAlert = _tmpIsCustomAlertRaw != 0;
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final Long _tmpDateRaw;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDateRaw = null;
        } else {
          _tmpDateRaw = _cursor.getLong(_cursorIndexOfDate);
        }
        // The epoch value, or null for a NULL column, is converted to an Instant by
        // EpochConverter.
        final Instant _tmpDate = EpochConverter.toInstant(_tmpDateRaw);
        final Long _tmpFirstPublishDateRaw;
        if (_cursor.isNull(_cursorIndexOfFirstPublishDate)) {
          _tmpFirstPublishDateRaw = null;
        } else {
          _tmpFirstPublishDateRaw = _cursor.getLong(_cursorIndexOfFirstPublishDate);
        }
        final Instant _tmpFirstPublishDate = EpochConverter.toInstant(_tmpFirstPublishDateRaw);
        final Long _tmpLastUpdatedDateRaw;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedDate)) {
          _tmpLastUpdatedDateRaw = null;
        } else {
          _tmpLastUpdatedDateRaw = _cursor.getLong(_cursorIndexOfLastUpdatedDate);
        }
        final Instant _tmpLastUpdatedDate = EpochConverter.toInstant(_tmpLastUpdatedDateRaw);
        final String _tmpAuthorNames;
        if (_cursor.isNull(_cursorIndexOfAuthorNames)) {
          _tmpAuthorNames = null;
        } else {
          _tmpAuthorNames = _cursor.getString(_cursorIndexOfAuthorNames);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        final String _tmpTaxonomyJson;
        if (_cursor.isNull(_cursorIndexOfTaxonomyJson)) {
          _tmpTaxonomyJson = null;
        } else {
          _tmpTaxonomyJson = _cursor.getString(_cursorIndexOfTaxonomyJson);
        }
        // Nulls fill subtitle, url, authorBylines, creditsIds, contentText, contentJson,
        // interestsJson, productCategoriesJson, viewDate, the primary section id and the category
        // name, so code that uses summaries must not rely on those fields.
        _result.add(new AdItemEntity(_tmpLocalId, _tmpId, _tmpTitle, _tmpLabel, null, _tmpImageUrl, null, _tmpDate, _tmpFirstPublishDate, _tmpLastUpdatedDate, _tmpAuthorNames, null, null, _tmpTags, _tmpIsLatestNews, _tmpIsSubscriberExclusive, _tmpIsBookmarked, _tmpIsCustomAlert, null, null, _tmpTaxonomyJson, null, null, null, null, null));
      }
      return _result;
    } finally {
      // Only the cursor is closed here; the query is kept for the next run of the flow.
      _cursor.close();
    }
  }
}
