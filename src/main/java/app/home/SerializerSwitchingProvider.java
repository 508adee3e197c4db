package app.home;

import kotlinx.datetime.serializers.DateTimeUnitSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class SerializerSwitchingProvider implements yk.a_2 {
   public final int $id;

   public SerializerSwitchingProvider(int id) {
      this.$id = id;
   }

   @Override
   public final Object invoke() {
      // Only ids 0 and 1 are special. Any other id, including negatives, builds a new list-of-int
      // serializer on each call.
      switch(this.$id) {
         case 0: {
            throw new IllegalStateException("No RemoteConfigService provided");
         }
         case 1: {
            return DateTimeUnitSerializer.b();
         }
         default: {
            return new ArrayListSerializer(IntSerializer.INSTANCE);
         }
      }
   }
}
