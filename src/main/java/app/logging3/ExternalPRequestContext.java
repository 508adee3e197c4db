/*
 * Value holding one nullable product id, comparable by that id with any
 * OriginAssociatedProductContext.
 */
package app.logging3;

public final class ExternalPRequestContext extends OriginAssociatedProductContext {
   /**
    * Boxed so that the id may be absent.
    */
   public final Integer originAssociatedProductId;

   public ExternalPRequestContext(Integer originAssociatedProductId) {
      this.originAssociatedProductId = originAssociatedProductId;
   }

   @Override
   public final Integer originAssociatedProductId() {
      return this.originAssociatedProductId;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      }
      if(other instanceof OriginAssociatedProductContext) {
         Integer otherId = ((OriginAssociatedProductContext)other).originAssociatedProductId();
         // A null id equals only another null id. A non-null id uses Integer.equals, so 5 matches
         // only 5.
         if(this.originAssociatedProductId != null) {
            return this.originAssociatedProductId.equals(otherId);
         }
         return otherId == null;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // A null id hashes as 0 ^ 1000003 = 1000003; id 5 gives 5 ^ 1000003 = 1000006.
      return (this.originAssociatedProductId == null ? 0 : this.originAssociatedProductId.hashCode()) ^ 1000003;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ExternalPRequestContext{originAssociatedProductId=");
      // A null id prints as null.
      builder.append(this.originAssociatedProductId);
      builder.append("}");
      return builder.toString();
   }
}
