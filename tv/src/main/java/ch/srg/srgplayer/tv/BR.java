/*
 * Assigns each data binding variable name a fixed int id, starting at 0 for _all. InnerBrLookup in
 * DataBinderMapperImpl maps these same ids back to names, so the two must stay in step.
 */
package ch.srg.srgplayer.tv;

public class BR {
  public static final int _all = 0;
  public static final int channel = 1;
  public static final int channelSelected = 2;
  public static final int displayShowTitle = 3;
  public static final int favoriteEntry = 4;
  public static final int gaps = 5;
  public static final int gridViewModel = 6;
  public static final int itemHandler = 7;
  public static final int media = 8;
  public static final int mediaElement = 9;
  public static final int programItem = 10;
  public static final int show = 11;
  public static final int showElement = 12;
  public static final int timeline = 13;
  public static final int topic = 14;
  public static final int tvGuideViewModel = 15;
}
