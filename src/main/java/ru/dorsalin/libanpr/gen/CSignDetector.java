/*
 * Java handle to a native sign recognizer. create returns an instance from native code, pushFrame
 * submits frames, and getSign, getPrecision and getSignImage read the outcome. The abstract class
 * exposes only the API. The private CppProxy subclass holds a native pointer and forwards each
 * instance call to a native method that takes that pointer as its first argument. The native
 * object is destroyed at most once, through _djinni_private_destroy or through finalize.
 */
package ru.dorsalin.libanpr.gen;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Клиент компонента, осуществляющий распознавание знака по видеопотоку.
 */
public abstract class CSignDetector {
    /**
     * Создаёт экземпляр распознавателя знака.
     * @param mlpData Данные модели распознавания.
     */
    public static CSignDetector create(byte[] mlpData) {
        // Delegates to the static native factory, which returns the concrete detector instance.
        return CppProxy.create(mlpData);
    }

    /**
     * Возвращает точность распознавания.
     *
     * @return Значение точности распознавания.
     */
    public abstract float getPrecision();

    /**
     * Возвращает значение распознанного знака.
     *
     * @return Значение знака.
     */
    public abstract String getSign();

    /**
     * Возвращает изображение знака.
     *
     * @return Изображение знака.
     */
    public abstract byte[] getSignImage();

    /**
     * Делает анализ поданого кадра с камеры устройства.
     * @param frame Входящий кадр.
     */
    public abstract void pushFrame(CMat frame);

    /**
     * Выполняет сброс распознавателя.
     */
    public abstract void reset();

    private static final class CppProxy extends CSignDetector {
        /**
         * The native pointer is fixed for the proxy's lifetime and is passed to every native_
         * call.
         */
        private final long nativeRef;

        /**
         * Records whether nativeDestroy has already run, so the native object is not destroyed
         * twice.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is rejected, so a constructed proxy never carries a zero pointer.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy() {
            // getAndSet reads and sets the flag in one atomic step. Only the first caller, whether
            // an explicit call or the finalizer, reaches nativeDestroy, and later calls do
            // nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        public static native CSignDetector create(byte[] mlpData);

        private native float native_getPrecision(long _nativeRef);

        @Override
        public float getPrecision()
        {
            return native_getPrecision(this.nativeRef);
        }

        private native String native_getSign(long _nativeRef);

        @Override
        public String getSign()
        {
            return native_getSign(this.nativeRef);
        }

        private native byte[] native_getSignImage(long _nativeRef);

        @Override
        public byte[] getSignImage()
        {
            return native_getSignImage(this.nativeRef);
        }

        private native void native_pushFrame(long _nativeRef, CMat frame);

        @Override
        public void pushFrame(CMat frame)
        {
            native_pushFrame(this.nativeRef, frame);
        }

        private native void native_reset(long _nativeRef);

        @Override
        public void reset()
        {
            native_reset(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable {
            // When the garbage collector finalizes the proxy, the native object is released here
            // unless it was already destroyed explicitly.
            _djinni_private_destroy();
            super.finalize();
        }
    }
}
