/*
 * Start and stop callbacks, with NONE as a do-nothing implementation for callers that have no
 * listener.
 */
package app.player;

public interface PlaybackListener {

  PlaybackListener NONE = new PlaybackListener() {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {

    }
  };

  void onStart();

  void onStop();
}
