/*
 * Immutable holder for one image frame. It keeps the raw bytes, width, height, a type code and a
 * colour-transform code, and the detectors' native pushFrame and cropFrame methods take it as
 * their frame argument. The constructor stores the byte array reference exactly as it is passed
 * in.
 */
package ru.dorsalin.libanpr.gen;

/**
 * Кадр изображения, передаваемый в нативный компонент.
 */
public final class CMat {
    
    final byte[] mData;
    
    final int mWidth;
    
    final int mHeight;
    
    final int mType;
    
    final int mColorTransform;
    
    public CMat(byte[] data, int width, int height, int type, int colorTransform) {
        this.mData = data;
        this.mWidth = width;
        this.mHeight = height;
        this.mType = type;
        this.mColorTransform = colorTransform;
    }

    public int getColorTransform() {
        return mColorTransform;
    }

    public byte[] getData() {
        return mData;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getType() {
        return mType;
    }

    public int getWidth() {
        return mWidth;
    }

    @Override
    public String toString() {
        // mData is concatenated through the array's default toString, so the output shows the
        // array's type and identity hash, not the pixel bytes.
        return "CMat{" +
                "mData=" + mData +
                "," + "mWidth=" + mWidth +
                "," + "mHeight=" + mHeight +
                "," + "mType=" + mType +
                "," + "mColorTransform=" + mColorTransform +
                "}";
    }
    
}
