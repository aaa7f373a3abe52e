/*
 * Static setters for ShowAccessFragment's three own injected fields. Each setter writes one field
 * directly, which works because the lateinit properties expose non-private backing fields to Java.
 * The private constructor keeps the class from being instantiated elsewhere.
 */
package ch.srg.srgplayer.view.search.show.access;

import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

/**
 * Static setters of ShowAccessFragment's own injected fields (PlayFragment_MembersInjector sets the inherited ones).
 */
public final class ShowAccessFragment_MembersInjector {
  private ShowAccessFragment_MembersInjector() {
  }

  public static void injectRadioChannelAdapter(ShowAccessFragment instance, RadioChannelAdapter radioChannelAdapter) {
    instance.radioChannelAdapter = radioChannelAdapter;
  }

  public static void injectPlayPreferences(ShowAccessFragment instance, PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }

  public static void injectChannelDataRepository(ShowAccessFragment instance, ChannelDataRepository channelDataRepository) {
    instance.channelDataRepository = channelDataRepository;
  }
}
