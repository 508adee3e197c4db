package app.cache.ad;

import android.database.Cursor;

import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.feed.AdItemEntity;
import j4.o_2;
import l4.a_2;
import l4.b;
import serialization.config.EpochConverter;

/**
 * A one-shot variant that releases its statement at the end of the call, so the object must not be
 * called twice.
 */
public final class AdItemListReleasingCallable implements Callable {
    public final AdDaoImpl dao;
    public final o_2 statement;

    public AdItemListReleasingCallable(AdDaoImpl adDao_Impl, o_2 statement) {
        this.dao = adDao_Impl;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // Reads through the DAO database with the statement bound by the caller.
        Cursor _cursor = b.b(this.dao.database, this.statement, false);
        try {
            int _cursorIndexOfLocalId = a_2.b(_cursor, "localId");
            int _cursorIndexOfId = a_2.b(_cursor, "id");
            int _cursorIndexOfTitle = a_2.b(_cursor, "title");
            int _cursorIndexOfLabel = a_2.b(_cursor, "label");
            int _cursorIndexOfSubtitle = a_2.b(_cursor, "subtitle");
            int _cursorIndexOfImageUrl = a_2.b(_cursor, "imageUrl");
            int _cursorIndexOfUrl = a_2.b(_cursor, "url");
            int _cursorIndexOfDate = a_2.b(_cursor, "date");
            int _cursorIndexOfFirstPublishDate = a_2.b(_cursor, "firstPublishDate");
            int _cursorIndexOfLastUpdatedDate = a_2.b(_cursor, "lastUpdatedDate");
            int _cursorIndexOfAuthorNames = a_2.b(_cursor, "authorNames");
            int _cursorIndexOfAuthorBylines = a_2.b(_cursor, "authorBylines");
            int _cursorIndexOfCreditsIds = a_2.b(_cursor, "creditsIds");
            int _cursorIndexOfTags = a_2.b(_cursor, "tags");
            int _cursorIndexOfIsLatestNews = a_2.b(_cursor, "isLatestNews");
            int _cursorIndexOfIsSubscriberExclusive = a_2.b(_cursor, "isSubscriberExclusive");
            int _cursorIndexOfIsBookmarked = a_2.b(_cursor, "isBookmarked");
            int _cursorIndexOfIsCustomAlert = a_2.b(_cursor, "isCustomAlert");
            int _cursorIndexOfContentText = a_2.b(_cursor, "contentText");
            int _cursorIndexOfContentJson = a_2.b(_cursor, "contentJson");
            int _cursorIndexOfTaxonomyJson = a_2.b(_cursor, "taxonomyJson");
            int _cursorIndexOfInterestsJson = a_2.b(_cursor, "interestsJson");
            int _cursorIndexOfProductCategoriesJson = a_2.b(_cursor, "productCategoriesJson");
            int _cursorIndexOfViewDate = a_2.b(_cursor, "viewDate");
            int _cursorIndexOfPrimarySectionId = a_2.b(_cursor, "primary_section_id");
            int _cursorIndexOfCategoryName = a_2.b(_cursor, "category_name");
            // An empty result gives an empty list.
            ArrayList<AdItemEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
                String _tmpSubtitle = _cursor.isNull(_cursorIndexOfSubtitle) ? null : _cursor.getString(_cursorIndexOfSubtitle);
                String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                // A NULL date maps to a null Long before it is converted to an Instant.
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
                // Flags are non-null integers, and nonzero means true.
                boolean _tmpIsLatestNews = _cursor.getInt(_cursorIndexOfIsLatestNews) != 0;
                boolean _tmpIsSubscriberExclusive = _cursor.getInt(_cursorIndexOfIsSubscriberExclusive) != 0;
                boolean _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked) != 0;
                boolean _tmpIsCustomAlert = _cursor.getInt(_cursorIndexOfIsCustomAlert) != 0;
                String _tmpContentText = _cursor.isNull(_cursorIndexOfContentText) ? null : _cursor.getString(_cursorIndexOfContentText);
                String _tmpContentJson = _cursor.isNull(_cursorIndexOfContentJson) ? null : _cursor.getString(_cursorIndexOfContentJson);
                String _tmpTaxonomyJson = _cursor.isNull(_cursorIndexOfTaxonomyJson) ? null : _cursor.getString(_cursorIndexOfTaxonomyJson);
                String _tmpInterestsJson = _cursor.isNull(_cursorIndexOfInterestsJson) ? null : _cursor.getString(_cursorIndexOfInterestsJson);
                String _tmpProductCategoriesJson = _cursor.isNull(_cursorIndexOfProductCategoriesJson) ? null : _cursor.getString(_cursorIndexOfProductCategoriesJson);
                // viewDate stays as raw epoch milliseconds.
                Long _tmpViewDate = _cursor.isNull(_cursorIndexOfViewDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfViewDate));
                String _tmpPrimarySectionId = _cursor.isNull(_cursorIndexOfPrimarySectionId) ? null : _cursor.getString(_cursorIndexOfPrimarySectionId);
                String _tmpCategoryName = _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName);
                AdItemEntity _item = new AdItemEntity(_tmpLocalId, _tmpId, _tmpTitle, _tmpLabel, _tmpSubtitle, _tmpImageUrl, _tmpUrl, _tmpDate, _tmpFirstPublishDate, _tmpLastUpdatedDate, _tmpAuthorNames, _tmpAuthorBylines, _tmpCreditsIds, _tmpTags, _tmpIsLatestNews, _tmpIsSubscriberExclusive, _tmpIsBookmarked, _tmpIsCustomAlert, _tmpContentText, _tmpContentJson, _tmpTaxonomyJson, _tmpInterestsJson, _tmpProductCategoriesJson, _tmpViewDate, _tmpPrimarySectionId, _tmpCategoryName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released right after the cursor, even on failure; calling the
            // object again would use a released statement.
            this.statement.h();
        }
    }
}
