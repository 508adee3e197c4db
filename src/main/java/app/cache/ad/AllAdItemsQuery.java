/*
 * Reads every ad_item row for AdDaoImpl.observeAll, newest first, and maps each row into a fully
 * populated AdItemEntity. The read runs inside a database transaction that is marked successful
 * only after all rows are mapped. The cursor is closed before the transaction ends. Columns are
 * found by name, nullable columns keep SQL NULL as Java null, epoch columns go through
 * EpochConverter and integer flags become booleans. Because the Flow may re-run call, the pooled
 * query is released in finalize rather than after each call.
 */
package app.cache.ad;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import serialization.config.EpochConverter;
import app.feed.AdItemEntity;

import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AllAdItemsQuery implements Callable {
  public final AdDaoImpl dao;

  /**
   * Shared by every re-run of the flow; the SQL has no placeholders, so nothing is bound.
   */
  public final RoomSQLiteQuery query;

  public AllAdItemsQuery(AdDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final void finalize() {
    // Releasing here rather than in call keeps the statement usable for each re-query triggered by
    // an ad_item change.
    this.query.release();
  }

  @Override
  public Object call() throws Exception {
    final RoomDatabase _db = dao.database;
    // The transaction wraps the whole read; endTransaction in the outer finally runs even when the
    // query or the mapping throws.
    _db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(_db, query, false);
      try {
        // Lookup by name keeps the mapping independent of the column order SELECT * produces; a
        // missing column throws before any row is read.
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
        final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfFirstPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPublishDate");
        final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
        final int _cursorIndexOfAuthorNames = CursorUtil.getColumnIndexOrThrow(_cursor, "authorNames");
        final int _cursorIndexOfAuthorBylines = CursorUtil.getColumnIndexOrThrow(_cursor, "authorBylines");
        final int _cursorIndexOfCreditsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "creditsIds");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfIsLatestNews = CursorUtil.getColumnIndexOrThrow(_cursor, "isLatestNews");
        final int _cursorIndexOfIsSubscriberExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscriberExclusive");
        final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
        final int _cursorIndexOfIsCustomAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomAlert");
        final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentText");
        final int _cursorIndexOfContentJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contentJson");
        final int _cursorIndexOfTaxonomyJson = CursorUtil.getColumnIndexOrThrow(_cursor, "taxonomyJson");
        final int _cursorIndexOfInterestsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "interestsJson");
        final int _cursorIndexOfProductCategoriesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoriesJson");
        final int _cursorIndexOfViewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "viewDate");
        // The table uses snake_case names for these two columns, so the strings must match the
        // schema, not the Java field names.
        final int _cursorIndexOfPrimarySectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_section_id");
        final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
        // With no LIMIT, the list holds one entity per table row; an empty table skips the loop
        // and returns an empty list.
        final var _result = new ArrayList(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // localId is read straight into a primitive long, without a null check.
          final long _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
          final String _tmpId;
          // Each nullable text column checks isNull first so that SQL NULL becomes Java null in
          // the entity.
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
          final String _tmpSubtitle;
          if (_cursor.isNull(_cursorIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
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
          // Dates are boxed into a Long so a NULL column reaches EpochConverter.toInstant as null.
          final Long _tmpDateRaw;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDateRaw = null;
          } else {
            _tmpDateRaw = _cursor.getLong(_cursorIndexOfDate);
          }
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
          // Any non-zero integer becomes true; 0 becomes false.
          final boolean _tmpIsLatestNews;
          final int _tmpIsLatestNewsRaw;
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
          // viewDate stays a raw epoch Long; it is the only date column not converted to Instant.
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
          // Argument order must match the AdItemEntity constructor and stay in step with
          // AdItemByIdQuery, because both build the same 26-field entity.
          _result.add(new AdItemEntity(_tmpLocalId, _tmpId, _tmpTitle, _tmpLabel, _tmpSubtitle, _tmpImageUrl, _tmpUrl, _tmpDate, _tmpFirstPublishDate, _tmpLastUpdatedDate, _tmpAuthorNames, _tmpAuthorBylines, _tmpCreditsIds, _tmpTags, _tmpIsLatestNews, _tmpIsSubscriberExclusive, _tmpIsBookmarked, _tmpIsCustomAlert, _tmpContentText, _tmpContentJson, _tmpTaxonomyJson, _tmpInterestsJson, _tmpProductCategoriesJson, _tmpViewDate, _tmpPrimarySectionId, _tmpCategoryName));
        }
        // Reached only after every row has been mapped, so an exception while mapping skips it.
        _db.setTransactionSuccessful();
        return _result;
      } finally {
        // This inner finally runs before the outer one, so the cursor is closed before
        // endTransaction.
        _cursor.close();
      }
    } finally {
      _db.endTransaction();
    }
  }
}
