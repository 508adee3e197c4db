package app.measurement;

import android.view.View;

import com.iab.omid.library.pubmatic.adsession.FriendlyObstructionPurpose;

import Ng.a_2;

public final class FriendlyObstruction {
   public final a_2 wrapper;
   public final String className;
   public final FriendlyObstructionPurpose purpose;

   public FriendlyObstruction(View view, FriendlyObstructionPurpose purpose) {
      this.wrapper = new a_2(view);
      // getCanonicalName returns null for anonymous or local view classes, so className may be
      // null.
      this.className = view.getClass().getCanonicalName();
      this.purpose = purpose;
   }
}
