/*
 * Holds the state of one player session: its config and owner, a buffer, three queues, the current
 * and pending PlaybackState, a last update time and a position. The constructor sets up the long
 * queue by hand and seeds the pending state and the position.
 */
package app.player;

import media.PlaybackState;

import util.LongQueue;
import util.ObjectQueue;

public final class PlayerSession {
  public final PlayerSetup.Config config;
  public final PlayerOwner owner;
  public final PlayerOwner.Buffer buffer;

  public final ObjectQueue<PlaybackState> stateQueue;
  public final ObjectQueue<Long> timeQueue;
  public final LongQueue longQueue;

  public PlaybackState state;

  public PlaybackState pendingState;

  public long lastUpdateMs;

  public long positionUs;

  public PlayerSession(PlayerSetup.Config config, PlayerOwner owner) {
    this.config = config;
    this.owner = owner;
    buffer = new PlayerOwner.Buffer();
    stateQueue = new ObjectQueue<>();
    timeQueue = new ObjectQueue<>();
    LongQueue queue = new LongQueue();
    // capacity is kept at a power of two so that capacity - 1 works as an index mask
    int capacity = 16;
    // 16 has exactly one set bit, so this branch is skipped and capacity stays 16 with mask 15;
    // for example, index 17 & 15 gives slot 1.
    if (Integer.bitCount(16) != 1) {
      capacity = Integer.highestOneBit(15) << 1;
    }
    queue.head = 0;
    queue.tail = 0;
    queue.values = new long[capacity];
    queue.mask = capacity - 1;
    longQueue = queue;
    pendingState = PlaybackState.DEFAULT;
    // Starts at Long.MIN_VALUE + 1 rather than zero.
    positionUs = -9223372036854775807L;
  }
}
