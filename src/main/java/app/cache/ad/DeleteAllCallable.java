package app.cache.ad;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCallable implements Callable {
  public final ModuleDaoImpl dao;

  public DeleteAllCallable(ModuleDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public final Object call() throws Exception {
    // The statement is acquired before the transaction begins and released after it ends, in the
    // finally, whatever the outcome.
    s4.f_2 statement = this.dao.__preparedStmtOfDeleteAll.a();
    this.dao.__db.c();

    try {
      statement.z();
      this.dao.__db.p();
      return Unit.INSTANCE;
    } finally {
      this.dao.__db.j();
      this.dao.__preparedStmtOfDeleteAll.d(statement);
    }
  }
}
