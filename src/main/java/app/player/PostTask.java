/*
 * One Runnable serves two kinds of callback. Kind 0 treats the target as a player ListenerHolder.
 * Any other kind treats it as a ConnectionHolder. In both cases the tag and the two times go to
 * that side's analytics.
 */
package app.player;

import connection.ConnectionHolder;

import engine.PlayerImpl;

import transport.Transport;

public final class PostTask implements Runnable {

  public final Object target;
  public final String tag;
  public final long timeUs;
  public final long offsetUs;
  public final int kind;

  public PostTask(Object target, String tag, long timeUs, long offsetUs, int kind) {
    this.kind = kind;
    this.target = target;
    this.tag = tag;
    this.timeUs = timeUs;
    this.offsetUs = offsetUs;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        PlayerImpl.Listener listener = ((ListenerHolder)target).listener;
        listener.player.analyticsListener.onInitialized(timeUs, offsetUs, tag);
        break;
      // Every kind other than 0 lands here, so a target that is not a ConnectionHolder fails with
      // ClassCastException.
      default:
        Transport.Listener transportListener = ((ConnectionHolder)target).listener;
        transportListener.transport.analytics.onDecoderInitialized(timeUs, offsetUs, tag);
        break;
    }
  }
}
