package app.cache.ad;

import androidx.room.RoomDatabase;

import java.time.Instant;

import app.feed.AdItemEntity;
import j4.g_2;
import s4.f_2;
import serialization.config.EpochConverter;

/**
 * Writes a whole AdItemEntity row; REPLACE overwrites any row that conflicts on a unique key.
 */
public final class AdItemInsertAdapter extends g_2 {
    @Override // j4.g_2
    public final String c() {
        return "INSERT OR REPLACE INTO `ad_item` (`localId`,`id`,`title`,`label`,`subtitle`,`imageUrl`,`url`,`date`,`firstPublishDate`,`lastUpdatedDate`,`authorNames`,`authorBylines`,`creditsIds`,`tags`,`isLatestNews`,`isSubscriberExclusive`,`isBookmarked`,`isCustomAlert`,`contentText`,`contentJson`,`taxonomyJson`,`interestsJson`,`productCategoriesJson`,`viewDate`,`primary_section_id`,`category_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public AdItemInsertAdapter(RoomDatabase appDatabase2_Impl) {
        super(appDatabase2_Impl);
    }

    @Override // j4.g_2
    public final void e(f_2 stmt, Object value) {
        AdItemEntity entity = (AdItemEntity) value;
        // Binding localId 0 marks a new row through nullif; a nonzero value replaces that exact
        // row.
        stmt.V(1, entity.localId);
        if (entity.remoteId == null) {
            stmt.N0(2);
        } else {
            stmt.v(2, entity.remoteId);
        }
        if (entity.title == null) {
            stmt.N0(3);
        } else {
            stmt.v(3, entity.title);
        }
        if (entity.label == null) {
            stmt.N0(4);
        } else {
            stmt.v(4, entity.label);
        }
        if (entity.subtitle == null) {
            stmt.N0(5);
        } else {
            stmt.v(5, entity.subtitle);
        }
        if (entity.imageUrl == null) {
            stmt.N0(6);
        } else {
            stmt.v(6, entity.imageUrl);
        }
        if (entity.url == null) {
            stmt.N0(7);
        } else {
            stmt.v(7, entity.url);
        }
        Instant _tmp = entity.date;
        int _tmp2 = EpochConverter.DEFAULT_FLAG;
        // Instants are stored as epoch milliseconds, e.g. 1970-01-01T00:00:01Z is stored as 1000;
        // null is stored as NULL.
        Long _tmp3 = _tmp != null ? Long.valueOf(_tmp.toEpochMilli()) : null;
        if (_tmp3 == null) {
            stmt.N0(8);
        } else {
            stmt.V(8, _tmp3.longValue());
        }
        Instant _tmp4 = entity.firstPublishDate;
        Long _tmp5 = _tmp4 != null ? Long.valueOf(_tmp4.toEpochMilli()) : null;
        if (_tmp5 == null) {
            stmt.N0(9);
        } else {
            stmt.V(9, _tmp5.longValue());
        }
        Instant _tmp6 = entity.lastUpdatedDate;
        Long _tmp7 = _tmp6 != null ? Long.valueOf(_tmp6.toEpochMilli()) : null;
        if (_tmp7 == null) {
            stmt.N0(10);
        } else {
            stmt.V(10, _tmp7.longValue());
        }
        if (entity.authorNames == null) {
            stmt.N0(11);
        } else {
            stmt.v(11, entity.authorNames);
        }
        if (entity.authorBylines == null) {
            stmt.N0(12);
        } else {
            stmt.v(12, entity.authorBylines);
        }
        if (entity.creditsIds == null) {
            stmt.N0(13);
        } else {
            stmt.v(13, entity.creditsIds);
        }
        if (entity.tags == null) {
            stmt.N0(14);
        } else {
            stmt.v(14, entity.tags);
        }
        // Booleans are stored as 1 or 0 to match the read side.
        stmt.V(15, entity.isLatestNews ? 1L : 0L);
        stmt.V(16, entity.isSubscriberExclusive ? 1L : 0L);
        stmt.V(17, entity.isBookmarked ? 1L : 0L);
        stmt.V(18, entity.isCustomAlert ? 1L : 0L);
        if (entity.contentText == null) {
            stmt.N0(19);
        } else {
            stmt.v(19, entity.contentText);
        }
        if (entity.contentJson == null) {
            stmt.N0(20);
        } else {
            stmt.v(20, entity.contentJson);
        }
        if (entity.taxonomyJson == null) {
            stmt.N0(21);
        } else {
            stmt.v(21, entity.taxonomyJson);
        }
        if (entity.interestsJson == null) {
            stmt.N0(22);
        } else {
            stmt.v(22, entity.interestsJson);
        }
        if (entity.productCategoriesJson == null) {
            stmt.N0(23);
        } else {
            stmt.v(23, entity.productCategoriesJson);
        }
        if (entity.viewDate == null) {
            stmt.N0(24);
        } else {
            // viewDate is bound as it stands, already in milliseconds.
            stmt.V(24, entity.viewDate.longValue());
        }
        if (entity.primarySectionId == null) {
            stmt.N0(25);
        } else {
            stmt.v(25, entity.primarySectionId);
        }
        if (entity.categoryName == null) {
            stmt.N0(26);
        } else {
            stmt.v(26, entity.categoryName);
        }
    }
}
