package app.video2;

import android.opengl.GLSurfaceView;
import android.view.Surface;

import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

/**
 * A {@link GLSurfaceView} used for video output.
 */
public final class VideoSurfaceView extends GLSurfaceView {
  /**
   * Every getter below returns null, so callers must handle a missing listener or surface.
   */
  protected VideoSurfaceView() {
    super(null);
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    throw null;
  }

  /**
   * Always returns null, so callers get no frame metadata listener from this view.
   */
  public VideoFrameMetadataListener getVideoFrameMetadataListener() {
    return null;
  }

  /** Returns the camera motion listener. */
  public CameraMotionListener getCameraMotionListener() {
    return null;
  }

  /** Returns the video surface. */
  public Surface getVideoSurface() {
    // Always returns null, so no video surface is available from this view.
    return null;
  }

  /** Sets the default stereo mode. */
  public void setDefaultStereoMode(int defaultStereoMode) {
    throw null;
  }

  /** Sets whether sensor rotation is used. */
  public void setUseSensorRotation(boolean useSensorRotation) {}
}
