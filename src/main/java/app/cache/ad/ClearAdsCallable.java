/*
 * Empties the target of the ModuleDaoImpl's shared delete statement inside one transaction and
 * returns Unit, so it can serve as the body of a suspending call.
 */
package app.cache.ad;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class ClearAdsCallable implements Callable {
  public final ModuleDaoImpl dao;

  public ClearAdsCallable(ModuleDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public Object call() throws Exception {
    final SharedSQLiteStatement _deleteStatement = dao.deleteStatement;
    // The statement is released in the finally block after the transaction ends, even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = _deleteStatement.acquire();
    final RoomDatabase _db = dao.database;
    _db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      _db.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      _db.endTransaction();
      _deleteStatement.release(_stmt);
    }
  }
}
