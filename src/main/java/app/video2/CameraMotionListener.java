package app.video2;

/** Listener interface for camera motion data associated with a video frame. */
public interface CameraMotionListener {

    /**
     * Called when a new camera motion frame was extracted.
     *
     * @param rotation The camera motion vector.
     * @param timestampUs The timestamp associated with the camera motion frame.
     */
    void onCameraMotion(float[] rotation, long timestampUs);

    /** Called when the camera motion track gets reset. */
    void onCameraMotionReset();
}
