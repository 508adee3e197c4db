package app.home;

/**
 * Fallback provider for AdCache; fails when none is bound.
 */
public final class MissingAdCacheProvider implements yk.a_2 {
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
