package resources;

import ru.renviria.moshelper.R;

/**
 * Справочник иконок.
 */
public final class Icons {

    /**
     * Small icon of the tracking notification: the app's notification icon, as on its other
     * notifications.
     */
    public static final int trackingIcon = R.drawable.notification_icon;

}
