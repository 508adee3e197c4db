package app.logging3;

import java.io.IOException;

import yf.c_2;
import yf.d_2;
import yf.e_2;

/**
 * Encoder for app.logging3.LogRequest
 */
public final class LogRequestEncoder implements d_2 {
   public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
   public static final c_2 logRequestKey = c_2.a("logRequest");

   public LogRequestEncoder() {
   }

   @Override
   public final void a(Object value, Object context) throws IOException {
      LogRequest request = (LogRequest)value;
      ((e_2)context).g(logRequestKey, request.logRequests());
   }
}
