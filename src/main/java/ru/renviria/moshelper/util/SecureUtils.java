/*
 * Loads library "native" at class init so insertSignature becomes callable.
 */
package ru.renviria.moshelper.util;

public final class SecureUtils {

    static {
        System.loadLibrary("native");
    }

    public static native byte[] insertSignature(byte[] src, long signature);

}
