package app.logging3;

/**
 * Client details sent with a log request; AndroidClientInfo is the value type.
 */
public abstract class ClientInfo {
   public abstract String applicationBuild();

   public abstract String country();

   public abstract String device();

   public abstract String fingerprint();

   public abstract String hardware();

   public abstract String locale();

   public abstract String manufacturer();

   public abstract String mccMnc();

   public abstract String model();

   public abstract String osBuild();

   public abstract String product();

   /**
    * A boxed Integer rather than int, so implementations may return null.
    */
   public abstract Integer sdkVersion();
}
