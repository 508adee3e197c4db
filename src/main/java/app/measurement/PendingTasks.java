/*
 * Eagerly created single shared holder of two lists of e_2 items, named queued and running.
 */
package app.measurement;

import java.util.ArrayList;

import Jg.e_2;

public final class PendingTasks {

   public final static PendingTasks instance;

   static {
      PendingTasks holder = new PendingTasks();
      instance = holder;
   }

   public final ArrayList<e_2> queued = new ArrayList();
   public final ArrayList<e_2> running = new ArrayList();
}
