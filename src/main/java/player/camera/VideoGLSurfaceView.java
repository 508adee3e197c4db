/*
 * GLSurfaceView subclass exposing accessors for a camera motion listener, a video frame metadata
 * listener and a video surface, plus setters for stereo mode and sensor rotation.
 */
package player.camera;

import android.opengl.GLSurfaceView;
import android.view.Surface;

import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

public final class VideoGLSurfaceView extends GLSurfaceView {

  protected VideoGLSurfaceView() {
    super(null);
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    throw null;
  }

  public CameraMotionListener getCameraMotionListener() {
    return null;
  }

  public VideoFrameMetadataListener getVideoFrameMetadataListener() {
    return null;
  }

  public Surface getVideoSurface() {
    return null;
  }

  public void setDefaultStereoMode(int defaultStereoMode) {
    throw null;
  }

  /**
   * The flag passed in is not stored or acted on.
   */
  public void setUseSensorRotation(boolean useSensorRotation) {}
}
