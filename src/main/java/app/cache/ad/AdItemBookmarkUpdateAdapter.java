/*
 * Holds Room's reusable UPDATE for ad_item that sets isBookmarked on the row with a matching id.
 * Parameter 1 is the flag and parameter 2 is the id.
 */
package app.cache.ad;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;


public final class AdItemBookmarkUpdateAdapter extends SharedSQLiteStatement {
    @Override // SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE ad_item SET isBookmarked = ? WHERE id = ?";
    }

    public AdItemBookmarkUpdateAdapter(RoomDatabase appDatabase2_Impl) {
        super(appDatabase2_Impl);
    }
}
