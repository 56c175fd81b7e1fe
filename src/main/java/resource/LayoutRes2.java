/*
 * Gives one layout resource id a fixed name in this package.
 */
package resource;

import ru.renviria.moshelper.R;

/**
 * Справочник разметок UI.
 */
public final class LayoutRes2 {

    public static final int layoutId = R.layout.dialog_next_loading;

}
