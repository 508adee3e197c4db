package app.cache.ad;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Deletes through the shared prepared statement inside a transaction and returns the unit value.
 * The statement is always released back to its owner, even if the delete throws.
 */
public final class ClearAdsCallable implements Callable {
  public final ModuleDaoImpl dao;

  public ClearAdsCallable(ModuleDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public Object call() throws Exception {
    final j4.q_2 _deleteStatement = dao.deleteStatement;
    final s4.f_2 _stmt = _deleteStatement.a();
    final RoomDatabase _db = dao.database;
    _db.c();
    try {
      _stmt.z();
      _db.p();
      return kotlin.Unit.INSTANCE;
    } finally {
      _db.j();
      _deleteStatement.d(_stmt);
    }
  }
}
