package app.home;

import kotlin.jvm.functions.Function0;

/**
 * Fallback provider for Analytics; fails when none is bound.
 */
public final class MissingAnalyticsProvider implements Function0<Object> {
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
