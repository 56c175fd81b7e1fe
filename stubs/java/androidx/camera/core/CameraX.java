package androidx.camera.core;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the old CameraX alpha API (camera-core 1.0.0-alpha, not served here; the camera is a device, and Robolectric is its host):
 * binding keeps the use cases; no camera is opened and no frame is delivered.
 */
public final class CameraX {

    public enum LensFacing { FRONT, BACK }

    private static final List<UseCase> BOUND = new ArrayList<>();

    private CameraX() {
    }

    public static synchronized void bindToLifecycle(LifecycleOwner lifecycleOwner, UseCase... useCases) {
        BOUND.addAll(Arrays.asList(useCases));
    }

    public static synchronized void unbindAll() {
        BOUND.clear();
    }

    /** The id of the device's usual camera on that side: "0" back, "1" front. */
    public static String getCameraWithLensFacing(LensFacing lensFacing) {
        return lensFacing == LensFacing.BACK ? "0" : "1";
    }
}
