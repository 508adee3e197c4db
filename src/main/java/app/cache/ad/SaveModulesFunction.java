/*
 * Wraps a call to the interface's default upsertModulesWithItems as a one-argument function,
 * passing the stored dao and item list and casting the single argument to a Continuation.
 */
package app.cache.ad;

import java.util.ArrayList;

public final class SaveModulesFunction implements kotlin.jvm.functions.Function1 {
  public final ModuleDaoImpl dao;

  public final ArrayList items;

  public SaveModulesFunction(ModuleDaoImpl dao, ArrayList items) {
    this.dao = dao;
    this.items = items;
  }

  @Override
  public Object invoke(Object continuation) {
    return ModuleDao.DefaultImpls.upsertModulesWithItems(dao, items, (kotlin.coroutines.Continuation) continuation);
  }
}
