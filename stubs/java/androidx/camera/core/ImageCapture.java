package androidx.camera.core;

/** Stand-in for the old CameraX alpha API (camera-core 1.0.0-alpha, not served here; the camera is a device, and Robolectric is its host): taking still pictures. */
public class ImageCapture extends UseCase {
}
