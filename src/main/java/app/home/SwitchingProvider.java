package app.home;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.serializers.DateBasedDateTimeUnitSerializer;

/**
 * Case 0 fails because no UserService is bound; any other case supplies a serializer.
 */
public final class SwitchingProvider implements Function0<Object> {
   public final int $id;

   public SwitchingProvider(int id) {
      this.$id = id;
   }

   /**
    * The id is fixed at construction. Only 0 throws; every other id, including negatives, returns
    * the serializer.
    */
   @Override
   public final Object invoke() {
      switch(this.$id) {
         case 0: {
            throw new IllegalStateException("No UserService provided");
         }
         default: {
            return DateBasedDateTimeUnitSerializer.INSTANCE;
         }
      }
   }
}
