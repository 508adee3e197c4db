package app.drm;

import app.device.DeviceInfo;

import app.crypto.CryptoConfig;

public final class DrmDeviceUtil implements CryptoConfig {
  /** Whether the device is made by Amazon and is an AFTM or AFTB model. */
  public static final boolean isAmazonFireTv =
      "Amazon".equals(DeviceInfo.manufacturer) && (
          "AFTM".equals(DeviceInfo.model)
          || "AFTB".equals(DeviceInfo.model));
}
