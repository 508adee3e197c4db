/*
 * Value wrapping one optional request context, with equality, hashing and text delegated to that
 * context.
 */
package app.logging3;

public final class ExternalPrivacyContext extends ExternalPrivacyContext2 {
   /**
    * Stored as the concrete request-context class, although the accessor returns its supertype.
    */
   public final ExternalPRequestContext prequest;

   public ExternalPrivacyContext(ExternalPRequestContext prequest) {
      this.prequest = prequest;
   }

   @Override
   public final OriginAssociatedProductContext prequest() {
      return this.prequest;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      }
      if(other instanceof ExternalPrivacyContext2) {
         OriginAssociatedProductContext otherPrequest = ((ExternalPrivacyContext2)other).prequest();
         // Delegates to the stored context's equals, which matches any
         // OriginAssociatedProductContext with the same id; a null context matches only null.
         if(this.prequest != null) {
            return this.prequest.equals(otherPrequest);
         }
         return otherPrequest == null;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Null hashes to 1000003; otherwise the inner hash is XORed with 1000003.
      return (this.prequest == null ? 0 : this.prequest.hashCode()) ^ 1000003;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ExternalPrivacyContext{prequest=");
      builder.append(this.prequest);
      builder.append("}");
      return builder.toString();
   }
}
