/*
 * Encodes an ExternalPrivacyContext2 by adding its nested request context under the prequest key.
 * The stateless INSTANCE can be shared.
 */
package app.logging3;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for app.logging3.ExternalPrivacyContext2
 */
public final class PrequestEncoder implements ObjectEncoder {
   public static final PrequestEncoder INSTANCE = new PrequestEncoder();
   public static final FieldDescriptor prequestKey = FieldDescriptor.of("prequest");

   public PrequestEncoder() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The nested context is added as one value, possibly null, and its inner fields are left to
      // the context to write.
      ExternalPrivacyContext2 privacyContext = (ExternalPrivacyContext2)value;
      ((ObjectEncoderContext)context).add(prequestKey, privacyContext.prequest());
   }
}
