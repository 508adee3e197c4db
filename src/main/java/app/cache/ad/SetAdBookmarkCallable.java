package app.cache.ad;

import androidx.room.RoomDatabase;

import com.bravevan.cache.database.AppDatabase2_Impl;

import java.util.concurrent.Callable;

import app.cache.holder.DatabaseHolder;
import kotlin.Unit;
import s4.f_2;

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
        final AdItemBookmarkUpdateAdapter _adStmtBookmarkUpdate = (AdItemBookmarkUpdateAdapter) holder.adapter;
        f_2 _stmt = _adStmtBookmarkUpdate.a();
        // The flag is bound as 1 or 0, matching the read side, which treats any nonzero value as
        // true.
        _stmt.V(1, this.bookmarked ? 1 : 0);
        String _tmp = this.adId;
        // A null id is bound as SQL NULL, and "id = NULL" matches no row, so nothing is updated.
        if (_tmp == null) {
            _stmt.N0(2);
        } else {
            _stmt.v(2, _tmp);
        }
        final RoomDatabase __db = (AppDatabase2_Impl) holder.database;
        // The transaction is opened before the update and committed only if it succeeds.
        __db.c();
        try {
            _stmt.z();
            __db.p();
            return Unit.INSTANCE;
        } finally {
            // Ending the transaction and releasing the statement happen even when the update
            // throws.
            __db.j();
            _adStmtBookmarkUpdate.d(_stmt);
        }
    }
}
