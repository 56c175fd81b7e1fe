package ru.dorsalin.libanpr.gen;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Настройки нативного компонента распознавания.
 */
public abstract class CSettings {
    /**
     * Установить координату X обрезки изображения номера.
     * @param cropX Координата X
     */
    public static void setNumberMatCropX(float cropX) {
        // Every setter here forwards directly to native code. No range or null checks are made in
        // Java.
        CppProxy.setNumberMatCropX(cropX);
    }

    /**
     * Установить координату Y обрезки изображения номера.
     * @param cropY Координата Y
     */
    public static void setNumberMatCropY(float cropY) {
        CppProxy.setNumberMatCropY(cropY);
    }

    /**
     * Установить угол поворота номера на изображении
     * @param rotation Угол поворота
     */
    public static void setNumberMatRotation(int rotation) {
        // Rotation is an int, while crop coordinates are floats.
        CppProxy.setNumberMatRotation(rotation);
    }

    /**
     * Путь к MLP данным для определения знаков.
     * @param path Значение пути к MLP
     */
    public static void setSignDetectionMlpPath(String path) {
        CppProxy.setSignDetectionMlpPath(path);
    }

    /**
     * Установить координату X обрезки изображения знака.
     * @param cropX Координата X
     */
    public static void setSignMatCropX(float cropX) {
        CppProxy.setSignMatCropX(cropX);
    }

    /**
     * Установить координату Y обрезки изображения знака.
     * @param cropY Координата Y
     */
    public static void setSignMatCropY(float cropY) {
        CppProxy.setSignMatCropY(cropY);
    }

    /**
     * Установить угол поворота знака на изображении
     * @param rotation Угол поворота
     */
    public static void setSignMatRotation(int rotation) {
        CppProxy.setSignMatRotation(rotation);
    }

    /**
     * Устанавливает путь для временных файлов.
     * @param value Путь к директории
     */
    public static void setTempDirectory(String value) {
        CppProxy.setTempDirectory(value);
    }

    /**
     * The public settings all go through static native methods that pass no handle. The proxy
     * keeps the usual handle and release logic.
     */
    private static final class CppProxy extends CSettings {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is rejected, so an instance always holds a non-zero one.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy() {
            // Atomic getAndSet means only the first call frees the native object, even when called
            // repeatedly or concurrently.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        public static native void setNumberMatCropX(float cropX);

        public static native void setNumberMatCropY(float cropY);

        public static native void setNumberMatRotation(int rotation);

        public static native void setSignDetectionMlpPath(String path);

        public static native void setSignMatCropX(float cropX);

        public static native void setSignMatCropY(float cropY);

        public static native void setSignMatRotation(int rotation);

        public static native void setTempDirectory(String value);

        @Override
        protected void finalize() throws Throwable {
            // Releases the handle if it was not released earlier, then still runs super.finalize.
            _djinni_private_destroy();
            super.finalize();
        }
    }
}
