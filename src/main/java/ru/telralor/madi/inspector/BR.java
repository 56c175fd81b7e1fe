/*
 * Assigns fixed int ids to a set of names: _all is 0 and the other fifty follow in alphabetical
 * order from 1 to 50. Each is a static final int compile-time constant, so referring classes
 * inline its value and must be recompiled if numbers change.
 */
package ru.telralor.madi.inspector;

public class BR {
  /**
   * _all sits at 0, apart from the sorted names that start at 1.
   */
  public static final int _all = 0;

  /**
   * Numbers follow the sorted order, so adding a name shifts every later id by one; a name between
   * activity and activity_photo would push activity_photo to 3.
   */
  public static final int activity = 1;

  public static final int activity_photo = 2;

  public static final int cameraErrorMessage = 3;

  public static final int cameraPermissionConditionViewModel = 4;

  public static final int code = 5;

  public static final int codeError = 6;

  public static final int colorRes = 7;

  public static final int comment = 8;

  public static final int commentError = 9;

  public static final int count = 10;

  public static final int dialog = 11;

  public static final int distanceConditionViewModel = 12;

  public static final int errorMessage = 13;

  public static final int fragment = 14;

  public static final int gpsAccuracyConditionViewModel = 15;

  public static final int gpsEnabledConditionViewModel = 16;

  public static final int gpsPermissionConditionViewModel = 17;

  public static final int hint = 18;

  public static final int icon = 19;

  public static final int image = 20;

  /**
   * The thirteen is-prefixed names are contiguous, 21 through 33, as sorting places them.
   */
  public static final int isAllowedZonesLayerEnabled = 21;

  public static final int isAuthorized = 22;

  public static final int isCameraError = 23;

  public static final int isFriendsLayerEnabled = 24;

  public static final int isGeochatListLayerEnabled = 25;

  public static final int isGeopostListLayerEnabled = 26;

  public static final int isInspector = 27;

  public static final int isLivemapLayerEnabled = 28;

  public static final int isLoading = 29;

  public static final int isLoadingError = 30;

  public static final int isMyFixationsLayerEnabled = 31;

  public static final int isStreamOffenseListLayerEnabled = 32;

  public static final int isSuccessful = 33;

  public static final int message = 34;

  public static final int name = 35;

  public static final int orientationConditionViewModel = 36;

  public static final int phoneOrientationConditionViewModel = 37;

  public static final int photoDelayConditionViewModel = 38;

  public static final int showImagePlaceholder = 39;

  public static final int stage = 40;

  public static final int stationaryConditionViewModel = 41;

  public static final int streamOffense = 42;

  public static final int subtitle = 43;

  public static final int taskAvailableConditionViewModel = 44;

  public static final int text = 45;

  public static final int title = 46;

  public static final int type = 47;

  public static final int user = 48;

  public static final int view = 49;

  /**
   * vm is last at 50, so ids span 0 to 50, fifty-one in all.
   */
  public static final int vm = 50;
}
