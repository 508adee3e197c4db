package app.logging3;

import java.io.IOException;

import yf.c_2;
import yf.d_2;
import yf.e_2;

/**
 * Encoder for app.logging3.OriginAssociatedProductContext
 */
public final class OriginAssociatedProductIdEncoder implements d_2 {
   public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
   public static final c_2 originAssociatedProductIdKey = c_2.a("originAssociatedProductId");

   public OriginAssociatedProductIdEncoder() {
   }

   /**
    * The encoded type is OriginAssociatedProductContext, not the id named in the class. Its boxed
    * id is handed over as is and may be null.
    */
   @Override
   public final void a(Object value, Object context) throws IOException {
      OriginAssociatedProductContext productContext = (OriginAssociatedProductContext)value;
      ((e_2)context).g(originAssociatedProductIdKey, productContext.originAssociatedProductId());
   }
}
