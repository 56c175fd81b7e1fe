package androidx.camera.core;

import android.graphics.Rect;

/** Stand-in for the old CameraX alpha API (camera-core 1.0.0-alpha, not served here; the camera is a device, and Robolectric is its host): the preview; torch and crop are kept. */
public class Preview extends UseCase {

    private boolean torch;
    private Rect crop;

    public void enableTorch(boolean torch) {
        this.torch = torch;
    }

    public void zoom(Rect crop) {
        this.crop = crop;
    }
}
