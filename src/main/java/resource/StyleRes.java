/*
 * Holds two theme style resource ids under primary and secondary names.
 */
package resource;

import ru.renviria.moshelper.R;

/**
 * Справочник стилей.
 */
public final class StyleRes {

    public static final int primaryStyleId = R.style.AppTheme;

    public static final int secondaryStyleId = R.style.AppThemeDark;

}
