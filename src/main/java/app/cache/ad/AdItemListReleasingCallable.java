/*
 * Executes a prepared Room query on the dao's database and builds an ArrayList of AdItemEntity,
 * one per row in cursor order, converting millisecond dates to Instant values and 0/1 flags to
 * booleans. Unlike the readers above that release their query in finalize, this one releases it in
 * the same finally block that closes the cursor. The query's lifetime therefore ends with the
 * first call.
 */
package app.cache.ad;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.feed.AdItemEntity;
import serialization.config.EpochConverter;

public final class AdItemListReleasingCallable implements Callable {
    public final AdDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public AdItemListReleasingCallable(AdDaoImpl adDao_Impl, RoomSQLiteQuery statement) {
        this.dao = adDao_Impl;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // The cursor is opened just before the try, and every exit after this point passes through
        // the finally below.
        Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // All 26 column positions are resolved by name up front. A missing name makes
            // getColumnIndexOrThrow throw IllegalArgumentException, and finally still closes the
            // cursor and releases the query.
            int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfFirstPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPublishDate");
            int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
            int _cursorIndexOfAuthorNames = CursorUtil.getColumnIndexOrThrow(_cursor, "authorNames");
            int _cursorIndexOfAuthorBylines = CursorUtil.getColumnIndexOrThrow(_cursor, "authorBylines");
            int _cursorIndexOfCreditsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "creditsIds");
            int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            int _cursorIndexOfIsLatestNews = CursorUtil.getColumnIndexOrThrow(_cursor, "isLatestNews");
            int _cursorIndexOfIsSubscriberExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscriberExclusive");
            int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
            int _cursorIndexOfIsCustomAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomAlert");
            int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentText");
            int _cursorIndexOfContentJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contentJson");
            int _cursorIndexOfTaxonomyJson = CursorUtil.getColumnIndexOrThrow(_cursor, "taxonomyJson");
            int _cursorIndexOfInterestsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "interestsJson");
            int _cursorIndexOfProductCategoriesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoriesJson");
            int _cursorIndexOfViewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "viewDate");
            int _cursorIndexOfPrimarySectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_section_id");
            int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            // The list is sized from getCount, so a query that matches no rows returns an empty
            // list.
            ArrayList<AdItemEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // localId is read without an isNull test, so this code expects that column never
                // to be NULL.
                long _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                // Each nullable string is tested with isNull before getString, turning an SQL NULL
                // into a Java null.
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
                String _tmpSubtitle = _cursor.isNull(_cursorIndexOfSubtitle) ? null : _cursor.getString(_cursorIndexOfSubtitle);
                String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                // A NULL date stays null. Otherwise the boxed millisecond value, such as 86400000
                // for one day after the epoch, goes to EpochConverter.toInstant.
                Long _tmp = _cursor.isNull(_cursorIndexOfDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDate));
                Instant _tmpDate = EpochConverter.toInstant(_tmp);
                Long _tmp2 = _cursor.isNull(_cursorIndexOfFirstPublishDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfFirstPublishDate));
                Instant _tmpFirstPublishDate = EpochConverter.toInstant(_tmp2);
                Long _tmp3 = _cursor.isNull(_cursorIndexOfLastUpdatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastUpdatedDate));
                Instant _tmpLastUpdatedDate = EpochConverter.toInstant(_tmp3);
                String _tmpAuthorNames = _cursor.isNull(_cursorIndexOfAuthorNames) ? null : _cursor.getString(_cursorIndexOfAuthorNames);
                String _tmpAuthorBylines = _cursor.isNull(_cursorIndexOfAuthorBylines) ? null : _cursor.getString(_cursorIndexOfAuthorBylines);
                String _tmpCreditsIds = _cursor.isNull(_cursorIndexOfCreditsIds) ? null : _cursor.getString(_cursorIndexOfCreditsIds);
                String _tmpTags = _cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags);
                // Flags map 0 to false and every other stored int to true, without a null check.
                boolean _tmpIsLatestNews = _cursor.getInt(_cursorIndexOfIsLatestNews) != 0;
                boolean _tmpIsSubscriberExclusive = _cursor.getInt(_cursorIndexOfIsSubscriberExclusive) != 0;
                boolean _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked) != 0;
                boolean _tmpIsCustomAlert = _cursor.getInt(_cursorIndexOfIsCustomAlert) != 0;
                String _tmpContentText = _cursor.isNull(_cursorIndexOfContentText) ? null : _cursor.getString(_cursorIndexOfContentText);
                String _tmpContentJson = _cursor.isNull(_cursorIndexOfContentJson) ? null : _cursor.getString(_cursorIndexOfContentJson);
                String _tmpTaxonomyJson = _cursor.isNull(_cursorIndexOfTaxonomyJson) ? null : _cursor.getString(_cursorIndexOfTaxonomyJson);
                String _tmpInterestsJson = _cursor.isNull(_cursorIndexOfInterestsJson) ? null : _cursor.getString(_cursorIndexOfInterestsJson);
                String _tmpProductCategoriesJson = _cursor.isNull(_cursorIndexOfProductCategoriesJson) ? null : _cursor.getString(_cursorIndexOfProductCategoriesJson);
                // viewDate is kept as the stored Long and is not converted to an Instant.
                Long _tmpViewDate = _cursor.isNull(_cursorIndexOfViewDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfViewDate));
                String _tmpPrimarySectionId = _cursor.isNull(_cursorIndexOfPrimarySectionId) ? null : _cursor.getString(_cursorIndexOfPrimarySectionId);
                String _tmpCategoryName = _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName);
                // Argument order must match AdItemEntity's constructor. The adjacent String
                // parameters would accept a swap without any compile error.
                AdItemEntity _item = new AdItemEntity(_tmpLocalId, _tmpId, _tmpTitle, _tmpLabel, _tmpSubtitle, _tmpImageUrl, _tmpUrl, _tmpDate, _tmpFirstPublishDate, _tmpLastUpdatedDate, _tmpAuthorNames, _tmpAuthorBylines, _tmpCreditsIds, _tmpTags, _tmpIsLatestNews, _tmpIsSubscriberExclusive, _tmpIsBookmarked, _tmpIsCustomAlert, _tmpContentText, _tmpContentJson, _tmpTaxonomyJson, _tmpInterestsJson, _tmpProductCategoriesJson, _tmpViewDate, _tmpPrimarySectionId, _tmpCategoryName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, on normal return and on exception
            // alike. After release the query belongs to Room again and should not be run through
            // this instance.
            _cursor.close();
            this.statement.release();
        }
    }
}
