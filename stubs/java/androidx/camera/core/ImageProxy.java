package androidx.camera.core;

import android.graphics.Rect;

import java.nio.ByteBuffer;

/** Stand-in for the old CameraX alpha API (camera-core 1.0.0-alpha, not served here; the camera is a device, and Robolectric is its host): a camera frame and its planes. */
public interface ImageProxy {

    Rect getCropRect();

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    /** One plane of a frame. */
    interface PlaneProxy {
        ByteBuffer getBuffer();

        int getRowStride();

        int getPixelStride();
    }
}
