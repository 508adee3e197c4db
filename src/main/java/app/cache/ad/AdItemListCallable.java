/*
 * Reads ad_item rows produced by a prepared Room query and returns them as a list of AdItemEntity
 * objects, one per row, in cursor order. The database comes from a DatabaseHolder rather than a
 * dao and is cast to AppDatabase2_Impl before the query runs. Each call opens a fresh cursor and
 * maps its 26 columns by name. It converts stored millisecond dates, 0/1 flags and nullable
 * strings back into entity fields and closes the cursor on the way out. The query object outlives
 * each call and is released only in finalize.
 */
package app.cache.ad;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.bravevan.cache.database.AppDatabase2_Impl;

import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.cache.holder.DatabaseHolder;
import app.feed.AdItemEntity;
import serialization.config.EpochConverter;

public final class AdItemListCallable implements Callable {
    /**
     * Shared holder whose database field must really be an AppDatabase2_Impl, or the cast in call
     * throws ClassCastException.
     */
    public final DatabaseHolder holder;
    /**
     * Query supplied ready to run, arguments included. call only executes it and never rebinds
     * anything.
     */
    public final RoomSQLiteQuery statement;

    public AdItemListCallable(DatabaseHolder databaseHolder, RoomSQLiteQuery statement) {
        this.holder = databaseHolder;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // The cast happens before any cursor exists, so a wrong database type fails with nothing
        // left open.
        final Cursor _cursor = DBUtil.query((AppDatabase2_Impl) this.holder.database, this.statement, false);
        try {
            // Each index is found once by column name so the loop can read by position. A result
            // set missing any of these 26 names makes getColumnIndexOrThrow throw
            // IllegalArgumentException before any row is read, while extra or reordered columns
            // are harmless.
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
            final int _cursorIndexOfPrimarySectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_section_id");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            // Capacity comes from getCount so the list does not grow while filling. Zero rows
            // yield an empty list.
            final ArrayList<AdItemEntity> _result = new ArrayList<AdItemEntity>(_cursor.getCount());
            // The cursor begins before the first row, so the first moveToNext lands on row one,
            // and the loop stops once it returns false.
            while (_cursor.moveToNext()) {
                final AdItemEntity _item;
                final long _tmpLocalId;
                // localId has no null check, so this mapping assumes the column always holds a
                // number.
                _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                final String _tmpId;
                // For each nullable string column, isNull chooses between a Java null and
                // getString, so an SQL NULL reaches the entity as null.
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
                // A NULL date stays a null Long. Otherwise the stored millisecond count, such as
                // 2000 for two seconds after the epoch, is passed to EpochConverter.toInstant to
                // produce the entity's Instant.
                final Instant _tmpDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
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
                // Flags come back as ints compared with zero: 0 maps to false and any other value
                // maps to true. None of the four flag columns gets a null check.
                final boolean _tmpIsLatestNews;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsLatestNews);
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
                // viewDate keeps its raw numeric form as a Long and is not passed through
                // EpochConverter like the other dates.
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
                // Arguments are matched to AdItemEntity's constructor by position only. With so
                // many adjacent String parameters, a swap would compile silently and misplace
                // data, so this order must track both the constructor and the column list.
                _item = new AdItemEntity(_tmpLocalId, _tmpId, _tmpTitle, _tmpLabel, _tmpSubtitle, _tmpImageUrl, _tmpUrl, _tmpDate, _tmpFirstPublishDate, _tmpLastUpdatedDate, _tmpAuthorNames, _tmpAuthorBylines, _tmpCreditsIds, _tmpTags, _tmpIsLatestNews, _tmpIsSubscriberExclusive, _tmpIsBookmarked, _tmpIsCustomAlert, _tmpContentText, _tmpContentJson, _tmpTaxonomyJson, _tmpInterestsJson, _tmpProductCategoriesJson, _tmpViewDate, _tmpPrimarySectionId, _tmpCategoryName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally releases the cursor whether the loop finishes, a column lookup
            // throws or a conversion fails.
            _cursor.close();
        }
    }

    /**
     * Releasing the query here rather than in call lets the same instance run the same query
     * again. The release happens only when the garbage collector reaches this object.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
