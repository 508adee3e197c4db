/*
 * Runs one of four deferred actions chosen by an integer kind, using two untyped slots that each
 * branch casts to the types it expects. Kind 0 loads a URL into a WebView. Kind 1 enqueues a
 * Volley request. Kind 2 passes a parcel to a measurement service. Any other kind builds a
 * conditional property from a bundle.
 */
package app.measurement;

import Gf.f0_2;

import android.os.Bundle;
import android.webkit.WebView;

import com.android.volley.Request;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzqb;
import com.google.android.gms.measurement.internal.zzr;

import h9.c_2;

import app.measurement2.F0_2;
import app.measurement2.F1_2;
import app.measurement2.Q2_2;
import app.measurement2.U0_2;
import app.measurement2.X2_2;

public final class DeferredTask implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * run() throws ClassCastException unless first and second match what the chosen kind casts them
    * to; every kind other than 0, 1 and 2 takes the default branch.
    */
   public DeferredTask(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Stores the URL in first and the WebView in second, the order that case 0 casts them in.
    */
   public DeferredTask(WebView webView, String url) {
      this.kind = 0;
      this.second = webView;
      this.first = url;
   }

   public final void run() {
      switch(this.kind) {
      case 0:
         ((WebView)this.second).loadUrl((String)this.first);
         return;
      case 1:
         try {
            ((c_2)this.first).b_4.put((Request)this.second);
         } catch (InterruptedException e) {
            // The blocking put was interrupted, so the request is dropped; restoring the interrupt
            // flag lets code further up the stack still see the interruption.
            Thread.currentThread().interrupt();
         }

         return;
      case 2: {
         U0_2 holder = (U0_2)this.first;
         holder.a.i();
         Q2_2 service = holder.a;
         f0_2.c(service);
         zzr parcel = (zzr)this.second;
         // An empty parcel.a throws here, before S and R are reached.
         Preconditions.checkNotEmpty(parcel.a);
         service.S(parcel);
         service.R(parcel);
         return;
      }
      default: {
         F1_2 core = (F1_2)this.first;
         core.k();
         core.l();
         Bundle params = (Bundle)this.second;
         String name = params.getString("name");
         // A missing or empty name throws here, so nothing is logged or stored.
         Preconditions.checkNotEmpty(name);
         F0_2 manager = (F0_2)core.a;
         // While measurement is disabled the bundle only produces a log line and no property is
         // built.
         if(!manager.b()) {
            ud.f0_2 logger = manager.X;
            F0_2.k(logger);
            logger.c0.a("Conditional property not cleared since app measurement is disabled");
         } else {
            // Carries the bundle's name with a zero timestamp and an empty value into the
            // conditional property built below.
            zzqb property = new zzqb(0L, null, name, "");

            zzbh expiredEvent;
            try {
               X2_2 eventBuilder = manager.a0;
               F0_2.h(eventBuilder);
               params.getString("app_id");
               expiredEvent = eventBuilder.p(params.getString("expired_event_name"), params.getBundle("expired_event_params"), "", params.getLong("creation_timestamp"), true);
            } catch (IllegalArgumentException e) {
               // If building the expired event throws IllegalArgumentException, the task ends
               // quietly without storing anything.
               return;
            }

            // Copies the app id, creation timestamp, active flag, trigger event name, trigger
            // timeout and time to live from the bundle; absent long and boolean keys read as 0 and
            // false.
            zzai conditionalProperty = new zzai(params.getString("app_id"), "", property, params.getLong("creation_timestamp"), params.getBoolean("active"), params.getString("trigger_event_name"), null, params.getLong("trigger_timeout"), null, params.getLong("time_to_live"), expiredEvent);
            manager.r().s(conditionalProperty);
         }
         return;
      }
      }
   }
}
