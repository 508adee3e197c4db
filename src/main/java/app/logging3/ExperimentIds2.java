package app.logging3;

/**
 * Experiment ids carried by a log event, as a clear and an encrypted blob.
 */
public abstract class ExperimentIds2 {
   /**
    * Kept as raw bytes; neither blob is decoded or checked here.
    */
   public abstract byte[] clearBlob();

   public abstract byte[] encryptedBlob();
}
