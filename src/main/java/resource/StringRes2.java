/*
 * Holds one string resource id, which ImageViewer reads as its log tag.
 */
package resource;

import ru.renviria.moshelper.R;

/**
 * Справочник строк.
 */
public final class StringRes2 {

    public static final int stringId = R.string.picturemode_auto_title;

}
