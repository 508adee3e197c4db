/*
 * A Runnable that passes a format change and its decoder reuse evaluation to the player's
 * analytics listener. The listener is looked up from the holder only when the task runs, not when
 * it is built.
 */
package app.player;

import engine.DecoderReuseEvaluation;
import engine.PlayerImpl;

import androidx.media3.common.Format;

public final class FormatTask implements Runnable {

  public final ListenerHolder holder;
  public final Format format;
  public final DecoderReuseEvaluation decoderInfo;

  public FormatTask(
      ListenerHolder maskingHolder, Format format, DecoderReuseEvaluation decoderInfo) {
    this.holder = maskingHolder;
    this.format = format;
    this.decoderInfo = decoderInfo;
  }

  @Override
  public final void run() {
    PlayerImpl.Listener listener = holder.listener;
    listener.player.analyticsListener.onFormatChanged(format, decoderInfo);
  }
}
