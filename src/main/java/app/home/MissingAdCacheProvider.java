package app.home;

import kotlin.jvm.functions.Function0;

/**
 * Fallback provider for AdCache; fails when none is bound.
 */
public final class MissingAdCacheProvider implements Function0<Object> {
   public MissingAdCacheProvider() {
   }

   /**
    * Every call throws IllegalStateException, so no call ever yields an AdCache.
    */
   @Override
   public final Object invoke() {
      throw new java.lang.IllegalStateException("No AdCache provided");
   }
}
