/*
 * Passes the whole item list to ModuleDaoImpl's item insert adapter in one call and returns Unit;
 * the database call in the finally block runs whether or not that insert throws.
 */
package app.cache.ad;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertModuleItemsCallable implements Callable {
  public final ModuleDaoImpl dao;
  public final ArrayList items;

  public InsertModuleItemsCallable(ModuleDaoImpl dao, ArrayList items) {
    this.dao = dao;
    this.items = items;
  }

  @Override
  public final Object call() throws Exception {
    this.dao.__db.c();

    try {
      this.dao.__insertAdapterOfModuleItemEntity.f(this.items);
      this.dao.__db.p();
      return Unit.INSTANCE;
    } finally {
      this.dao.__db.j();
    }
  }
}
