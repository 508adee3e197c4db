/*
 * Inserts a whole campaign list in one transaction. If the adapter throws,
 * setTransactionSuccessful is skipped and endTransaction rolls the batch back, so no partial list
 * is kept.
 */
package app.news.source;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertAllCallable implements Callable {
    public InsertAllCallable(CampaignDao dao, List entities) {
        this.dao = dao;
        this.head = entities;
    }

    @Override
    public final Object call() throws Exception {
        CampaignDao dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // head is stored as Object and cast to Iterable here; each element goes to the
            // adapter's bind.
            dao.insertAdapter.insert((Iterable) head);
            database.setTransactionSuccessful();

            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }

    public final Object head;

    public final CampaignDao dao;
}
