/*
 * Encodes an OriginAssociatedProductContext as its single product-id field under the
 * originAssociatedProductId key. The stateless INSTANCE can be shared.
 */
package app.logging3;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for app.logging3.OriginAssociatedProductContext
 */
public final class OriginAssociatedProductIdEncoder implements ObjectEncoder {
   public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
   public static final FieldDescriptor originAssociatedProductIdKey = FieldDescriptor.of("originAssociatedProductId");

   public OriginAssociatedProductIdEncoder() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The id is passed as a boxed Integer and may be null. The cast throws ClassCastException
      // for any other value type.
      OriginAssociatedProductContext productContext = (OriginAssociatedProductContext)value;
      ((ObjectEncoderContext)context).add(originAssociatedProductIdKey, productContext.originAssociatedProductId());
   }
}
