package app.cache.ad;

import androidx.room.RoomDatabase;

import j4.q_2;

/**
 * Holds the bookmark-flag UPDATE; parameter 1 is the flag and parameter 2 the row id.
 */
public final class AdItemBookmarkUpdateAdapter extends q_2 {
    @Override // j4.q_2
    public final String c() {
        return "UPDATE ad_item SET isBookmarked = ? WHERE id = ?";
    }

    public AdItemBookmarkUpdateAdapter(RoomDatabase appDatabase2_Impl) {
        super(appDatabase2_Impl);
    }
}
