/*
 * Shared detection cut values: DETECT_CUT_HEIGHT scales each DETECT_CUT_WIDTH entry by
 * DETECT_CUT_RATIO, so with 1.0 it equals {0.75, 0.5}.
 */
package ru.renviria.moshelper.common;

public final class Constants {
    private static final float DETECT_CUT_RATIO = 1.0f;
    public static final float[] DETECT_SIGN_CUT = {0.4f, 0.3f};
    public static final float[] DETECT_CUT_WIDTH = {0.75f, 0.5f};
    public static final float[] DETECT_CUT_HEIGHT = {
            DETECT_CUT_WIDTH[0] * DETECT_CUT_RATIO,
            DETECT_CUT_WIDTH[1] * DETECT_CUT_RATIO
    };
}
