/*
 * Writes an ExperimentIds2 value as two byte-array fields, clearBlob then encryptedBlob, into a
 * Firebase encoder context. The single stateless INSTANCE can be shared.
 */
package app.logging3;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for app.logging3.ExperimentIds2
 */
public final class ExperimentIdsEncoder implements ObjectEncoder {
   public static final ExperimentIdsEncoder INSTANCE = new ExperimentIdsEncoder();
   /**
    * The descriptor names become the field keys in the encoded output.
    */
   public static final FieldDescriptor clearBlobKey = FieldDescriptor.of("clearBlob");
   public static final FieldDescriptor encryptedBlobKey = FieldDescriptor.of("encryptedBlob");

   public ExperimentIdsEncoder() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Any value that is not an ExperimentIds2 fails here with ClassCastException.
      ExperimentIds2 ids = (ExperimentIds2)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      byte[] clearBlob = ids.clearBlob();
      encoderContext.add(clearBlobKey, clearBlob);
      encoderContext.add(encryptedBlobKey, ids.encryptedBlob());
   }
}
