/*
 * Watches for content changes and, when the music stream's volume fraction differs from the last
 * value seen, stores it in the shared state and sends it to the web view of each registered
 * session. onChange reads the fraction through readVolume and compares it with lastVolume. Only on
 * a difference does it call pushVolume, which reads lastVolume, so lastVolume has to be updated
 * before pushVolume runs.
 */
package app.audio.volume;

import config.ShareState;

import session.AdDao;

import registry.AdInsertCallable;
import registry.SessionRegistry;
import registry.ShareCoroutine;

import bridge.WebViewBridge;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Collections;

public final class VolumeObserver extends ContentObserver {

  public VolumeObserver(
      Handler handler,
      Context context,
      ShareState config,
      ShareCoroutine state) {
    super(handler);
    this.context = context;
    this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    this.config = config;
    this.state = state;
  }

  /** @return music stream volume as a fraction of its maximum, 0 when unavailable */
  public final float readVolume() {
    final float result;
    final int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    final int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    // Both values must be positive: a zero max would divide by zero, and a zero volume gives 0
    // directly. For example, volume 7 of max 15 gives about 0.467.
    if (max > 0 && volume > 0) {
      final float normal = (float) volume / max;
      result = normal > 1f ? 1f : normal;
    } else {
      result = 0f;
    }
    return result;
  }

  /** push volume to the web view of every registered session */
  public final void pushVolume() {
    state.volume = lastVolume;
    // The registry is taken from the shared instance on the first push and kept in the state after
    // that.
    if (state.registry == null) {
      state.registry = SessionRegistry.instance;
    }

    for (AdDao dao : Collections.unmodifiableCollection(state.registry.sessions)) {
      final WebViewBridge bridge = dao.bridge;
      AdInsertCallable.instance.invoke(
          bridge.getWebView(), "setDeviceVolume", new Object[] {lastVolume, bridge.sessionId});
    }
  }

  @Override
  public final void onChange(boolean selfChange) {
    super.onChange(selfChange);
    float volume = readVolume();
    // lastVolume starts at 0, so a first reading of 0 sends nothing. The exact float comparison
    // also skips the push when a change leaves the fraction as it was.
    if (volume != lastVolume) {
      lastVolume = volume;
      pushVolume();
    }
  }

  public float lastVolume;
  public final ShareState config;
  public final ShareCoroutine state;
  public final Context context;
  public final AudioManager audioManager;
}
