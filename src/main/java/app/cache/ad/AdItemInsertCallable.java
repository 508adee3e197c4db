/*
 * Writes one AdItemEntity by calling c on the dao's database, then g on its insertAdapter with the
 * item, then p, and returns Unit.INSTANCE.
 */
package app.cache.ad;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.feed.AdItemEntity;
import kotlin.Unit;

public final class AdItemInsertCallable implements Callable {
    public final AdDaoImpl dao;
    public final AdItemEntity item;

    public AdItemInsertCallable(AdDaoImpl adDao_Impl, AdItemEntity adItemEntity) {
        this.dao = adDao_Impl;
        this.item = adItemEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        final AdDaoImpl adDao_Impl = this.dao;
        final RoomDatabase _db = adDao_Impl.database;
        _db.c();
        try {
            adDao_Impl.insertAdapter.g(this.item);
            _db.p();
            return Unit.INSTANCE;
        } finally {
            // j sits in finally so it is reached after p and also when g or p throws.
            _db.j();
        }
    }
}
