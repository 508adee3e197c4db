package app.cache.ad;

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
    // Begin, mark successful, end: the insert is committed only if p() is reached.
    this.dao.__db.c();

    try {
      ModuleInsertAdapter adapter = this.dao.__insertAdapterOfModuleEntity;
      s4.f_2 statement = adapter.a();
      long id;
      try {
        adapter.e(statement, this.module);
        id = statement.B1();
      } finally {
        // The statement is released even when binding or executing throws.
        adapter.d(statement);
      }
      this.dao.__db.p();
      return id;
    } finally {
      this.dao.__db.j();
    }
  }
}
