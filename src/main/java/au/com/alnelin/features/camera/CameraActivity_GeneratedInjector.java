package au.com.alnelin.features.camera;

/**
 * Hilt entry point that the generated component uses to inject a CameraActivity.
 */
public interface CameraActivity_GeneratedInjector {
    void injectCameraActivity(CameraActivity cameraActivity);
}
