package app.logging3;

/**
 * Product context of a privacy request: the id of the product the request comes from.
 */
public abstract class OriginAssociatedProductContext {
   /**
    * A boxed Integer, so callers must allow for an absent (null) id.
    */
   public abstract Integer originAssociatedProductId();
}
