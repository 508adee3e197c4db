package app.home;

/**
 * Fallback provider for Analytics; fails when none is bound.
 */
public final class MissingAnalyticsProvider implements yk.a_2 {
   public MissingAnalyticsProvider() {
   }

   /**
    * Every call throws IllegalStateException; it never returns a value.
    */
   @Override
   public final Object invoke() {
      throw new java.lang.IllegalStateException("No Analytics provided");
   }
}
