package ru.dorsalin.libanpr.gen;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Клиент С++ компонента, осуществляющий распознавание номерного знака по видеопотоку.
 */
public abstract class CNumberDetector {
    /**
     * Создаёт экземпляр распознавателя данных номерного знака.
     * @param modelTxtData Данные модели распознавания.
     * @param networkTxtData Данные конфигурации распознавателя.
     * @param templatesTxtData Данные эталонных образов символов.
     * @param numbersTxtData Данные структуры номерного знака.
     */
    public static CNumberDetector create(byte[] modelTxtData, byte[] networkTxtData, byte[] templatesTxtData, byte[] numbersTxtData) {
        // Instances come from the native create. The proxy constructor is private.
        return CppProxy.create(modelTxtData, networkTxtData, templatesTxtData, numbersTxtData);
    }

    /**
     * Устанавливает шаблон номера для типа знака.
     * @param supported Шаблон номера
     * @param numberName Тип знака
     */
    public static void setNumberPattern(String supported, String numberName) {
        // Static: this call passes no instance handle.
        CppProxy.setNumberPattern(supported, numberName);
    }

    /**
     * Обрезает кадр с камеры устройства.
     * @param frame Изображение кадра с камеры устройства.
     *
     * @return Байты обрезанного кадра.
     */
    public abstract byte[] cropFrame(CMat frame);

    /**
     * Предоставляет значение номерного знака.
     *
     * @return Распознанный номер.
     */
    public abstract String getNumber();

    /**
     * Возвращает изображение номерного знака.
     *
     * @return Изображение номера.
     */
    public abstract byte[] getNumberImage();

    /**
     * Возвращает точность распознавания.
     *
     * @return Значение точности распознавания.
     */
    public abstract float getPrecision();

    /**
     * Определяет тип номерного знака.
     *
     * @return Тип номерного знака.
     */
    public abstract String getType();

    /**
     * Получает смещение центра номерного знака от вертикального центра
     * обрезанной картинки.
     *
     * @return Значение, возвращающее смещение центра номера от вертикального центра.
     */
    public abstract float getVerticalCenterOffset();

    /**
     * Делает анализ поданого кадра с камеры устройства.
     * @param frame Изображение кадра с камеры устройства.
     */
    public abstract void pushFrame(CMat frame);

    /**
     * Выполняет сбрасывание распознавателя номерного знака.
     */
    public abstract void reset();

    /**
     * Java side of a native object. Every call passes nativeRef to the matching native method. The
     * handle is released at most once, by _djinni_private_destroy or by finalize.
     */
    private static final class CppProxy extends CNumberDetector {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is rejected here, so every instance holds a non-zero one.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy() {
            // getAndSet is atomic. Of repeated or concurrent calls, explicit or from finalize,
            // only the first one reaches nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        public static native CNumberDetector create(byte[] modelTxtData, byte[] networkTxtData, byte[] templatesTxtData, byte[] numbersTxtData);

        public static native void setNumberPattern(String supported, String numberName);

        private native byte[] native_cropFrame(long _nativeRef, CMat frame);

        @Override
        public byte[] cropFrame(CMat frame)
        {
            return native_cropFrame(this.nativeRef, frame);
        }

        private native String native_getNumber(long _nativeRef);

        @Override
        public String getNumber()
        {
            return native_getNumber(this.nativeRef);
        }

        private native byte[] native_getNumberImage(long _nativeRef);

        @Override
        public byte[] getNumberImage()
        {
            return native_getNumberImage(this.nativeRef);
        }

        private native float native_getPrecision(long _nativeRef);

        @Override
        public float getPrecision()
        {
            return native_getPrecision(this.nativeRef);
        }

        private native String native_getType(long _nativeRef);

        @Override
        public String getType()
        {
            return native_getType(this.nativeRef);
        }

        private native float native_getVerticalCenterOffset(long _nativeRef);

        @Override
        public float getVerticalCenterOffset()
        {
            return native_getVerticalCenterOffset(this.nativeRef);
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
            // Releases the handle if it was not released earlier, then still runs super.finalize.
            _djinni_private_destroy();
            super.finalize();
        }
    }
}
