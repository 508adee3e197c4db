/*
 * Records an obstruction view weakly, so this object does not keep it alive, together with the
 * view's canonical class name and a purpose.
 */
package app.measurement;

import android.view.View;

import com.iab.omid.library.pubmatic.adsession.FriendlyObstructionPurpose;

import java.lang.ref.WeakReference;

public final class FriendlyObstruction {
   public final WeakReference<View> wrapper;
   public final String className;
   public final FriendlyObstructionPurpose purpose;

   public FriendlyObstruction(View view, FriendlyObstructionPurpose purpose) {
      this.wrapper = new WeakReference<>(view);
      // The view must be non-null here, and anonymous view classes give a null canonical name.
      this.className = view.getClass().getCanonicalName();
      this.purpose = purpose;
   }
}
