/*
 * Stands for a DRM session that failed before it could start. It holds a fixed DrmSessionException
 * and reports no crypto config, no secure decoder and the nil scheme UUID. acquire and release do
 * nothing, so there is no reference count to balance.
 */
package app.drm;

import androidx.media3.decoder.CryptoConfig;
import androidx.media3.common.C;

import java.util.UUID;

public final class ErrorDrmSession implements DrmSession {

  /**
   * This is the exception given to the constructor, and getError returns that same instance every
   * time.
   */
  public final DrmSession.DrmSessionException error;

  public ErrorDrmSession(DrmSession.DrmSessionException error) {
    this.error = error;
  }

@Override
  public void acquire(DrmEventHolder.ListenerRegistry registry) {
    // Do nothing.
  }

  @Override
  public void release(DrmEventHolder.ListenerRegistry registry) {
    // Do nothing.
  }

  @Override
  public int getState() {
    return 1;
  }

  @Override
  public DrmSessionException getError() {
    return error;
  }

  @Override
  public CryptoConfig getCryptoConfig() {
    return null;
  }

  @Override
  public boolean requiresSecureDecoder(String mimeType) {
    return false;
  }

  @Override
  public UUID getSchemeUuid() {
    return C.UUID_NIL;
  }

  @Override
  public boolean isDrmDisabled() {
    return false;
  }

}
