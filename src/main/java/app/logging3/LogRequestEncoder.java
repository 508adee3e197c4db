/*
 * Encodes a LogRequest by adding its event list under the logRequest key. The stateless INSTANCE
 * can be reused.
 */
package app.logging3;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for app.logging3.LogRequest
 */
public final class LogRequestEncoder implements ObjectEncoder {
   public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
   public static final FieldDescriptor logRequestKey = FieldDescriptor.of("logRequest");

   public LogRequestEncoder() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The whole list goes in as one field value, and how its elements are written is left to the
      // context.
      LogRequest request = (LogRequest)value;
      ((ObjectEncoderContext)context).add(logRequestKey, request.logRequests());
   }
}
