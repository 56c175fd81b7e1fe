package ru.renviria.moshelper;

/**
 * Конфигурация приложения.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ru.telralor.helper";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mosProdGoogle";
  public static final int VERSION_CODE = 2080007980;
  public static final String VERSION_NAME = "3.1.8.798";
  public static final String YANDEX_MK_KEY = "<YANDEX_MK_KEY>";
  public static final String YANDEX_APPMETRICA_KEY = "<YANDEX_APPMETRICA_KEY>";
  public static final String FLAVOR_bundle = "mos";
  public static final String FLAVOR_store = "google";
  public static final String FLAVOR_type = "prod";
  public static final String SERVER_URL = "https://server.example";
}
