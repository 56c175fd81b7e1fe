package androidx.camera.core;

/** Stand-in for the old CameraX alpha API (camera-core 1.0.0-alpha, not served here; the camera is a device, and Robolectric is its host): frames handed to an analyzer. */
public class ImageAnalysis extends UseCase {

    /** Told of each frame with the rotation that makes it upright. */
    public interface Analyzer {
        void analyze(ImageProxy image, int rotationDegrees);
    }
}
