package app.drm;

import androidx.media3.common.util.Util;

import androidx.media3.decoder.CryptoConfig;

public final class DrmDeviceUtil implements CryptoConfig {
  /** Whether the device is made by Amazon and is an AFTM or AFTB model. */
  public static final boolean isAmazonFireTv =
      "Amazon".equals(Util.MANUFACTURER) && (
          "AFTM".equals(Util.MODEL)
          || "AFTB".equals(Util.MODEL));
}
