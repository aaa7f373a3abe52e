package ch.srg.srgplayer.common;

/**
 * Binding variable ids of the core's layouts (the core's own numbering; each app writes its own copy with its ids).
 */
public class BR {
  /**
   * _all (0) refers to every variable at once; the others are numbered in name order.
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
}
