/*
 * Maps one AdItemEntity onto the INSERT OR REPLACE statement for ad_item. Room takes the SQL from
 * createQuery and calls bind to fill the 26 positional parameters, one entity field each, in the
 * order the column list names them. Instant dates become epoch milliseconds, booleans become 1 or
 * 0, and null object fields become SQL NULL.
 */
package app.cache.ad;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import java.time.Instant;

import app.feed.AdItemEntity;
import serialization.config.EpochConverter;

public final class AdItemInsertAdapter extends EntityInsertionAdapter {
    @Override // EntityInsertionAdapter
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ad_item` (`localId`,`id`,`title`,`label`,`subtitle`,`imageUrl`,`url`,`date`,`firstPublishDate`,`lastUpdatedDate`,`authorNames`,`authorBylines`,`creditsIds`,`tags`,`isLatestNews`,`isSubscriberExclusive`,`isBookmarked`,`isCustomAlert`,`contentText`,`contentJson`,`taxonomyJson`,`interestsJson`,`productCategoriesJson`,`viewDate`,`primary_section_id`,`category_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public AdItemInsertAdapter(RoomDatabase appDatabase2_Impl) {
        super(appDatabase2_Impl);
    }

    @Override // EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        // The cast throws ClassCastException for anything other than an AdItemEntity. Parameter
        // indexes are 1-based and must stay aligned with the column list in createQuery, so adding
        // or reordering a column means renumbering every bind below.
        AdItemEntity entity = (AdItemEntity) value;
        // localId is bound as a plain long with no null check. The nullif in the SQL is what turns
        // 0 into NULL.
        stmt.bindLong(1, entity.localId);
        if (entity.remoteId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.remoteId);
        }
        if (entity.title == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.title);
        }
        if (entity.label == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.label);
        }
        if (entity.subtitle == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.subtitle);
        }
        if (entity.imageUrl == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, entity.imageUrl);
        }
        if (entity.url == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, entity.url);
        }
        Instant _tmp = entity.date;
        int _tmp2 = EpochConverter.DEFAULT_FLAG;
        // A null date binds NULL. Otherwise the Instant is stored as milliseconds since the epoch,
        // so one and a half seconds after the epoch binds 1500. toEpochMilli drops any
        // sub-millisecond part and throws ArithmeticException for an Instant too far out to fit in
        // a long.
        Long _tmp3 = _tmp != null ? Long.valueOf(_tmp.toEpochMilli()) : null;
        if (_tmp3 == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, _tmp3.longValue());
        }
        Instant _tmp4 = entity.firstPublishDate;
        Long _tmp5 = _tmp4 != null ? Long.valueOf(_tmp4.toEpochMilli()) : null;
        if (_tmp5 == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, _tmp5.longValue());
        }
        Instant _tmp6 = entity.lastUpdatedDate;
        Long _tmp7 = _tmp6 != null ? Long.valueOf(_tmp6.toEpochMilli()) : null;
        if (_tmp7 == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, _tmp7.longValue());
        }
        if (entity.authorNames == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, entity.authorNames);
        }
        if (entity.authorBylines == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, entity.authorBylines);
        }
        if (entity.creditsIds == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, entity.creditsIds);
        }
        if (entity.tags == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, entity.tags);
        }
        // Booleans are written as 1 for true and 0 for false. The readers in this package treat
        // any nonzero value as true.
        stmt.bindLong(15, entity.isLatestNews ? 1L : 0L);
        stmt.bindLong(16, entity.isSubscriberExclusive ? 1L : 0L);
        stmt.bindLong(17, entity.isBookmarked ? 1L : 0L);
        stmt.bindLong(18, entity.isCustomAlert ? 1L : 0L);
        if (entity.contentText == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, entity.contentText);
        }
        if (entity.contentJson == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindString(20, entity.contentJson);
        }
        if (entity.taxonomyJson == null) {
            stmt.bindNull(21);
        } else {
            stmt.bindString(21, entity.taxonomyJson);
        }
        if (entity.interestsJson == null) {
            stmt.bindNull(22);
        } else {
            stmt.bindString(22, entity.interestsJson);
        }
        if (entity.productCategoriesJson == null) {
            stmt.bindNull(23);
        } else {
            stmt.bindString(23, entity.productCategoriesJson);
        }
        // viewDate is already a Long, so it is bound as-is rather than converted like the three
        // Instant dates.
        if (entity.viewDate == null) {
            stmt.bindNull(24);
        } else {
            stmt.bindLong(24, entity.viewDate.longValue());
        }
        if (entity.primarySectionId == null) {
            stmt.bindNull(25);
        } else {
            stmt.bindString(25, entity.primarySectionId);
        }
        if (entity.categoryName == null) {
            stmt.bindNull(26);
        } else {
            stmt.bindString(26, entity.categoryName);
        }
    }
}
