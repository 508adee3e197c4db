/*
 * Caches one g_2 per w_2 key, building each on its first request from a fresh repo config. The
 * config is filled from the options, cache and auth wrappers.
 */
package gf;

import com.google.firebase.database.logging.Logger$Level;

import java.util.HashMap;

import lf.w_2;

public final class h_2 {

  public final HashMap a = new HashMap<>();
  public final Fe.e_2 b;
  public final hf.b c;
  public final hf.a_2 d;

  public h_2(Fe.e_2 options, Lf.a_2<Pe.a_2> cacheObservable, Lf.a_2<Ne.a_2> authObservable) {
    this.b = options;
    this.c = new hf.b(cacheObservable);
    this.d = new hf.a_2(authObservable);
  }

  /**
   * Synchronized, so concurrent callers asking for the same key share one instance.
   */
  public final synchronized g_2 a(w_2 dbUrl) {
    g_2 database = (g_2) this.a.get(dbUrl);
    if (database == null) {
      lf.f_2 repoConfig = new lf.f_2();
      repoConfig.h = Logger$Level.INFO;
      repoConfig.j = false;

      this.b.b();
      // The options name is passed to repoConfig.d only when it is not "[DEFAULT]".
      if (!"[DEFAULT]".equals(this.b.b_4)) {
        this.b.b();
        repoConfig.d(this.b.b_4);
      }

      synchronized (repoConfig) {
        repoConfig.i = this.b;
      }

      repoConfig.c = this.c;
      repoConfig.d = this.d;

      database = new g_2(dbUrl, repoConfig);
      this.a.put(dbUrl, database);
    }

    return database;
  }
}
