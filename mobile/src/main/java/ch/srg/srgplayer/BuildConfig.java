package ch.srg.srgplayer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "ch.rts.player";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "rtsGoogle";
    public static final int VERSION_CODE = 356;
    public static final String VERSION_NAME = "3.10.6";
    // Field from product flavor: rts
    public static final String FLAVOR_bu = "rts";
    // Field from product flavor: google
    public static final String FLAVOR_provider = "google";
    // Field from default config.
    public static final String BUILD_DATE = "2023-10-30 15:28:29";
    public static final boolean logging = false;
    public static final String accountType = "ch.rts.player.account";
    public static final String accountName = "Public";
    public static final String providerAuthority = "ch.rts.player.entries";
}
