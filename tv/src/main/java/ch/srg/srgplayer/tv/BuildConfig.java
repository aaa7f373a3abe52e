package ch.srg.srgplayer.tv;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ch.rts.player";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "rtsGoogle";
  public static final String FLAVOR_provider = "google";
  public static final String FLAVOR_bu = "rts";
  public static final int VERSION_CODE = 389;
  public static final String VERSION_NAME = "3.14.3";
  public static final boolean logging = false;
  public static final String BUILD_DATE = "2024-09-06 10:01:52";
}
