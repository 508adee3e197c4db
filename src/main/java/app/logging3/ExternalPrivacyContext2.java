package app.logging3;

/**
 * Privacy context of a log event, holding its product request context.
 */
public abstract class ExternalPrivacyContext2 {
   /**
    * The originAssociatedProductId of this context names the product the request comes from.
    */
   public abstract OriginAssociatedProductContext prequest();
}
