/*
 * Eagerly created single shared holder whose context field stays null until some caller assigns
 * it.
 */
package app.measurement;

import android.content.Context;

public final class AppContextHolder {
   public final static AppContextHolder instance;

   static {
      AppContextHolder holder = new AppContextHolder();
      instance = holder;
   }

   public Context context;
}
