/*
 * Returns a value picked by the stored id: 0 throws IllegalStateException, 1 gives the shared
 * DateTimeUnitSerializer, and any other id gives a list-of-int serializer.
 */
package app.home;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.serializers.DateTimeUnitSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class SerializerSwitchingProvider implements Function0<Object> {
   public final int $id;

   public SerializerSwitchingProvider(int id) {
      this.$id = id;
   }

   @Override
   public final Object invoke() {
      switch(this.$id) {
         case 0: {
            throw new IllegalStateException("No RemoteConfigService provided");
         }
         case 1: {
            return DateTimeUnitSerializer.INSTANCE;
         }
         default: {
            // A new ArrayListSerializer instance is built on every call.
            return new ArrayListSerializer(IntSerializer.INSTANCE);
         }
      }
   }
}
