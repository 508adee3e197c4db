/*
 * Inserts one module row inside a transaction and returns the new row id from executeInsert as the
 * Callable's result; ModuleDaoImpl.insertModule hands it to CoroutinesRoom.execute.
 */
package app.cache.ad;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.feed.ModuleEntity;

import java.util.concurrent.Callable;

public final class InsertModuleCallable implements Callable {
  public final ModuleDaoImpl dao;
  public final ModuleEntity module;

  public InsertModuleCallable(ModuleDaoImpl dao, ModuleEntity module) {
    this.dao = dao;
    this.module = module;
  }

  @Override
  public final Object call() throws Exception {
    this.dao.__db.beginTransaction();

    try {
      ModuleInsertAdapter adapter = this.dao.__insertAdapterOfModuleEntity;
      SupportSQLiteStatement statement = adapter.acquire();
      long id;
      try {
        adapter.bind(statement, this.module);
        id = statement.executeInsert();
      } finally {
        // Releasing in the inner finally returns the statement even when bind or insert throws;
        // the outer finally then ends a transaction never marked successful, so it rolls back.
        adapter.release(statement);
      }
      this.dao.__db.setTransactionSuccessful();
      return id;
    } finally {
      this.dao.__db.endTransaction();
    }
  }
}
