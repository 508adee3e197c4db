/*
 * Immutable value holding twelve nullable device and build descriptors, exposed through ClientInfo
 * accessors. equals, hashCode and toString all walk the fields in constructor order. equals
 * accepts any ClientInfo and compares through its accessors, so another implementation holding the
 * same data compares equal.
 */
package app.logging3;

/**
 * All fields are final and set only in the constructor, so a built instance never changes.
 */
public final class AndroidClientInfo extends ClientInfo {
   public final String applicationBuild;
   public final String country;
   public final String device;
   public final String fingerprint;
   public final String hardware;
   public final String locale;
   public final String manufacturer;
   public final String mccMnc;
   public final String model;
   public final String osBuild;
   public final String product;
   /**
    * Boxed Integer so that an absent SDK level can be null; equals and hashCode treat it the same
    * way as the strings.
    */
   public final Integer sdkVersion;

   /**
    * Argument order differs from field declaration order: sdkVersion, model, hardware, device,
    * product, osBuild, manufacturer, fingerprint, locale, country, mccMnc, applicationBuild. Two
    * adjacent String arguments swapped at a call site still compile.
    */
   public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
      this.sdkVersion = sdkVersion;
      this.model = model;
      this.hardware = hardware;
      this.device = device;
      this.product = product;
      this.osBuild = osBuild;
      this.manufacturer = manufacturer;
      this.fingerprint = fingerprint;
      this.locale = locale;
      this.country = country;
      this.mccMnc = mccMnc;
      this.applicationBuild = applicationBuild;
   }

   @Override
   public final String applicationBuild() {
      return this.applicationBuild;
   }

   @Override
   public final String country() {
      return this.country;
   }

   @Override
   public final String device() {
      return this.device;
   }

   @Override
   public final String fingerprint() {
      return this.fingerprint;
   }

   @Override
   public final String hardware() {
      return this.hardware;
   }

   @Override
   public final String locale() {
      return this.locale;
   }

   @Override
   public final String manufacturer() {
      return this.manufacturer;
   }

   @Override
   public final String mccMnc() {
      return this.mccMnc;
   }

   @Override
   public final String model() {
      return this.model;
   }

   @Override
   public final String osBuild() {
      return this.osBuild;
   }

   @Override
   public final String product() {
      return this.product;
   }

   @Override
   public final Integer sdkVersion() {
      return this.sdkVersion;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      }
      // The check is against the ClientInfo supertype, not this class, and the other side is read
      // only through its accessors.
      if(other instanceof ClientInfo) {
         ClientInfo info = (ClientInfo)other;
         // Each field pair matches when both values are null or when equals holds. The && chain
         // stops at the first mismatch, so later fields are not read.
         return (this.sdkVersion == null ? info.sdkVersion() == null : this.sdkVersion.equals(info.sdkVersion()))
            && (this.model == null ? info.model() == null : this.model.equals(info.model()))
            && (this.hardware == null ? info.hardware() == null : this.hardware.equals(info.hardware()))
            && (this.device == null ? info.device() == null : this.device.equals(info.device()))
            && (this.product == null ? info.product() == null : this.product.equals(info.product()))
            && (this.osBuild == null ? info.osBuild() == null : this.osBuild.equals(info.osBuild()))
            && (this.manufacturer == null ? info.manufacturer() == null : this.manufacturer.equals(info.manufacturer()))
            && (this.fingerprint == null ? info.fingerprint() == null : this.fingerprint.equals(info.fingerprint()))
            && (this.locale == null ? info.locale() == null : this.locale.equals(info.locale()))
            && (this.country == null ? info.country() == null : this.country.equals(info.country()))
            && (this.mccMnc == null ? info.mccMnc() == null : this.mccMnc.equals(info.mccMnc()))
            && (this.applicationBuild == null ? info.applicationBuild() == null : this.applicationBuild.equals(info.applicationBuild()));
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Starts at 1000003, then for each field XORs in its hash (0 for null) and multiplies by
      // 1000003 before the next field, with int overflow wrapping silently. Example: sdkVersion 30
      // gives 1000003 ^ 30 = 1000029, which is then multiplied by 1000003 before model is mixed
      // in.
      int hash = 1000003;
      hash ^= this.sdkVersion == null ? 0 : this.sdkVersion.hashCode();
      hash *= 1000003;
      hash ^= this.model == null ? 0 : this.model.hashCode();
      hash *= 1000003;
      hash ^= this.hardware == null ? 0 : this.hardware.hashCode();
      hash *= 1000003;
      hash ^= this.device == null ? 0 : this.device.hashCode();
      hash *= 1000003;
      hash ^= this.product == null ? 0 : this.product.hashCode();
      hash *= 1000003;
      hash ^= this.osBuild == null ? 0 : this.osBuild.hashCode();
      hash *= 1000003;
      hash ^= this.manufacturer == null ? 0 : this.manufacturer.hashCode();
      hash *= 1000003;
      hash ^= this.fingerprint == null ? 0 : this.fingerprint.hashCode();
      hash *= 1000003;
      hash ^= this.locale == null ? 0 : this.locale.hashCode();
      hash *= 1000003;
      hash ^= this.country == null ? 0 : this.country.hashCode();
      hash *= 1000003;
      hash ^= this.mccMnc == null ? 0 : this.mccMnc.hashCode();
      hash *= 1000003;
      // No multiply follows the last field, so the hash of applicationBuild is XORed into the
      // result unmixed.
      hash ^= this.applicationBuild == null ? 0 : this.applicationBuild.hashCode();
      return hash;
   }

   @Override
   public final String toString() {
      // Fields print in constructor order; a null field appears as the text null through
      // StringBuilder.append.
      StringBuilder builder = new StringBuilder();
      builder.append("AndroidClientInfo{sdkVersion=");
      builder.append(this.sdkVersion);
      builder.append(", model=");
      builder.append(this.model);
      builder.append(", hardware=");
      builder.append(this.hardware);
      builder.append(", device=");
      builder.append(this.device);
      builder.append(", product=");
      builder.append(this.product);
      builder.append(", osBuild=");
      builder.append(this.osBuild);
      builder.append(", manufacturer=");
      builder.append(this.manufacturer);
      builder.append(", fingerprint=");
      builder.append(this.fingerprint);
      builder.append(", locale=");
      builder.append(this.locale);
      builder.append(", country=");
      builder.append(this.country);
      builder.append(", mccMnc=");
      builder.append(this.mccMnc);
      builder.append(", applicationBuild=");
      builder.append(this.applicationBuild);
      builder.append("}");
      return builder.toString();
   }
}
