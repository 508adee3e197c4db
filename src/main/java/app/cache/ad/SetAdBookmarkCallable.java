/*
 * Sets the bookmark flag on one ad_item row. It borrows the shared update statement from the
 * holder, binds the flag and id, runs it inside a transaction, and hands the statement back. It
 * returns Unit.INSTANCE.
 */
package app.cache.ad;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import com.bravevan.cache.database.AppDatabase2_Impl;

import java.util.concurrent.Callable;

import app.cache.holder.DatabaseHolder;
import kotlin.Unit;

public final class SetAdBookmarkCallable implements Callable {
    public final DatabaseHolder holder;
    public final boolean bookmarked;
    public final String adId;

    public SetAdBookmarkCallable(DatabaseHolder databaseHolder, boolean bookmarked, String adId) {
        this.holder = databaseHolder;
        this.bookmarked = bookmarked;
        this.adId = adId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        final DatabaseHolder holder = this.holder;
        // holder.adapter must be an AdItemBookmarkUpdateAdapter, whose query takes the flag first
        // and the id second.
        final AdItemBookmarkUpdateAdapter _adStmtBookmarkUpdate = (AdItemBookmarkUpdateAdapter) holder.adapter;
        SupportSQLiteStatement _stmt = _adStmtBookmarkUpdate.acquire();
        _stmt.bindLong(1, this.bookmarked ? 1 : 0);
        String _tmp = this.adId;
        // A null adId binds NULL, and because id = NULL is never true in SQL, the update then
        // changes no rows.
        if (_tmp == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, _tmp);
        }
        final RoomDatabase __db = (AppDatabase2_Impl) holder.database;
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            __db.endTransaction();
            // The statement is released after the transaction ends, on success or failure, so it
            // is free again for the next caller.
            _adStmtBookmarkUpdate.release(_stmt);
        }
    }
}
