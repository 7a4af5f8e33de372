package com.ixvitia.conductor;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.trackkids.driverapp";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "trackkids";

  public static final int VERSION_CODE = 21;

  public static final String VERSION_NAME = "1.0.0";

  public static final String BASE_URL = "https://api.example/api/";

  public static final String CONTACT_MAIL = "info@company.example";

  public static final String CONTACT_NUMBER = "+00 000 0000000";

  public static final int DB_VERSION = 21;

  public static final String DB_NAME = "conductor.db";
}
