package app.logging3;

import java.io.IOException;

import yf.c_2;
import yf.d_2;
import yf.e_2;

/**
 * Encoder for app.logging3.ExternalPrivacyContext2
 */
public final class PrequestEncoder implements d_2 {
   public static final PrequestEncoder INSTANCE = new PrequestEncoder();
   public static final c_2 prequestKey = c_2.a("prequest");

   public PrequestEncoder() {
   }

   /**
    * Encodes an ExternalPrivacyContext2 by writing its nested prequest context as a single field
    * named "prequest".
    */
   @Override
   public final void a(Object value, Object context) throws IOException {
      ExternalPrivacyContext2 privacyContext = (ExternalPrivacyContext2)value;
      ((e_2)context).g(prequestKey, privacyContext.prequest());
   }
}
