/*
 * Deletes through ModuleDaoImpl's shared delete-all statement inside one transaction and returns
 * Unit; the finally block ends the transaction, which rolls it back if the delete threw, and
 * releases the statement for reuse.
 */
package app.cache.ad;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCallable implements Callable {
  public final ModuleDaoImpl dao;

  public DeleteAllCallable(ModuleDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public final Object call() throws Exception {
    SupportSQLiteStatement statement = this.dao.__preparedStmtOfDeleteAll.acquire();
    this.dao.__db.beginTransaction();

    try {
      statement.executeUpdateDelete();
      this.dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.dao.__db.endTransaction();
      this.dao.__preparedStmtOfDeleteAll.release(statement);
    }
  }
}
