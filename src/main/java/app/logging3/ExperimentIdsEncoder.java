package app.logging3;

import java.io.IOException;

import yf.c_2;
import yf.d_2;
import yf.e_2;

/**
 * Encoder for app.logging3.ExperimentIds2
 */
public final class ExperimentIdsEncoder implements d_2 {
   public static final ExperimentIdsEncoder INSTANCE = new ExperimentIdsEncoder();
   public static final c_2 clearBlobKey = c_2.a("clearBlob");
   public static final c_2 encryptedBlobKey = c_2.a("encryptedBlob");

   public ExperimentIdsEncoder() {
   }

   /**
    * clearBlob is written before encryptedBlob, each under its own key. The field order follows
    * these calls. A value of another type fails the cast.
    */
   @Override
   public final void a(Object value, Object context) throws IOException {
      ExperimentIds2 ids = (ExperimentIds2)value;
      e_2 encoderContext = (e_2)context;
      byte[] clearBlob = ids.clearBlob();
      encoderContext.g(clearBlobKey, clearBlob);
      encoderContext.g(encryptedBlobKey, ids.encryptedBlob());
   }
}
