/*
 * Lazily created shared holder of a timer, a session, a task queue and a scale that starts at 0.
 * The first getInstance() call builds it; later calls return the same object.
 */
package app.measurement;

import F0.p_2;

import Gf.l0_2;

import Ig.a_2;

public final class VolumeHolder {
   public static VolumeHolder instance;
   public final p_2 timer;
   public a_2 session;
   public PendingTasks queue;
   public float scale;

   public VolumeHolder(l0_2 factory, p_2 timer) {
      this.scale = 0.0F;
      this.timer = timer;
   }

   public static VolumeHolder getInstance() {
      if(instance == null) {
         p_2 timer = new p_2(2);
         l0_2 factory = new l0_2(2);
         instance = new VolumeHolder(factory, timer);
      }

      return instance;
   }
}
