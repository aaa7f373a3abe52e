package ch.srg.srgplayer.common.remote;

/**
 * Binding variable ids of the remote layouts and of the core they build on.
 */
public class BR {
  /**
   * Id 0 stands for all variables at once. The others are fixed numbers that layouts refer to.
   */
  public static final int _all = 0;
  public static final int channel = 1;
  public static final int channelSelected = 2;
  public static final int gaps = 3;
  public static final int gridViewModel = 4;
  public static final int itemHandler = 5;
  public static final int programItem = 6;
  public static final int timeline = 7;
  public static final int tvGuideViewModel = 8;
  public static final int userProfile = 9;
}
