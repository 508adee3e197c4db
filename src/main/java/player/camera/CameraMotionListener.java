/*
 * Receives rotation arrays with microsecond timestamps, and a notice when motion stops.
 */
package player.camera;

public interface CameraMotionListener {

  void onCameraMotion(float[] rotation, long timestampUs);

  void onCameraMotionStopped();
}
