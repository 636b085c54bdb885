package air.yeti034andro001;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "air.yeti034andro001";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 29000000;
  public static final String VERSION_NAME = "29";
}
