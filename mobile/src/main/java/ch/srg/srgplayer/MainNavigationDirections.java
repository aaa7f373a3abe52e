/*
 * Builds the NavDirections for main_navigation's global actions. Each static factory returns an
 * object holding its action id and a map of arguments, and getArguments copies that map into a
 * Bundle for navigation. Required arguments, taken by the factory, are checked against null in
 * constructor and setter and throw IllegalArgumentException; OpenFavorite's transmission is
 * checked only in its setter. Getters fall back when a key was never set: null for strings, false
 * for openFromShortcuts, TransmissionType.UNKNOWN for transmission. getArguments writes every key
 * it knows, so the destination receives those fallbacks too.
 */
package ch.srg.srgplayer;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ch.srg.srgplayer.common.data.TransmissionType;

import java.util.HashMap;

/**
 * The global actions of main_navigation, each with its destination's arguments.
 */
public class MainNavigationDirections {
  /**
   * Only the static factories are used; the class has no instances.
   */
  private MainNavigationDirections() {
  }

  @NonNull
  public static OpenTopic openTopic(@NonNull String topicUrn) {
    return new OpenTopic(topicUrn);
  }

  @NonNull
  public static OpenShow openShow(@NonNull String urn) {
    return new OpenShow(urn);
  }

  /**
   * Starts with no arguments set, so the destination reads a null radioChannelId unless the setter
   * is called.
   */
  @NonNull
  public static OpenMediaByDate openMediaByDate() {
    return new OpenMediaByDate();
  }

  /**
   * No argument map here: the result carries only the action id and an empty bundle.
   */
  @NonNull
  public static NavDirections openUserProfile() {
    return new ActionOnlyNavDirections(R.id.open_user_profile);
  }

  @NonNull
  public static OpenShowAz openShowAz() {
    return new OpenShowAz();
  }

  @NonNull
  public static OpenSearchResult openSearchResult() {
    return new OpenSearchResult();
  }

  @NonNull
  public static OpenFavorite openFavorite() {
    return new OpenFavorite();
  }

  @NonNull
  public static OpenWatchLater openWatchLater() {
    return new OpenWatchLater();
  }

  @NonNull
  public static OpenRadioChannelHome openRadioChannelHome() {
    return new OpenRadioChannelHome();
  }

  @NonNull
  public static OpenMediaSection openMediaSection(@NonNull String sectionId) {
    return new OpenMediaSection(sectionId);
  }

  public static class OpenTopic implements NavDirections {
    /**
     * Values are stored as Object by key; each getter casts its value back to the declared type.
     */
    private final HashMap<String, Object> arguments = new HashMap<>();

    private OpenTopic(@NonNull String topicUrn) {
      // @NonNull is only an annotation, so null is checked at run time here and again in the
      // setter.
      if (topicUrn == null) {
        throw new IllegalArgumentException("Argument \"topicUrn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topicUrn", topicUrn);
    }

    @NonNull
    public OpenTopic setTopicUrn(@NonNull String topicUrn) {
      if (topicUrn == null) {
        throw new IllegalArgumentException("Argument \"topicUrn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topicUrn", topicUrn);
      return this;
    }

    @NonNull public String getTopicUrn() {
      // Never null in practice: the constructor always stores a non-null value and the setter
      // refuses null.
      return arguments.containsKey("topicUrn") ? (String) arguments.get("topicUrn") : null;
    }

    @Override
    public int getActionId() {
      return R.id.open_topic;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // putString copies the map's value under the same key the getter reads.
      __result.putString("topicUrn", getTopicUrn());
      return __result;
    }
  }

  public static class OpenShow implements NavDirections {
    private final HashMap<String, Object> arguments = new HashMap<>();

    private OpenShow(@NonNull String urn) {
      if (urn == null) {
        throw new IllegalArgumentException("Argument \"urn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("urn", urn);
    }

    @NonNull
    public OpenShow setUrn(@NonNull String urn) {
      if (urn == null) {
        throw new IllegalArgumentException("Argument \"urn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("urn", urn);
      return this;
    }

    @NonNull public String getUrn() {
      // Never null once constructed, for the same reason as topicUrn above.
      return arguments.containsKey("urn") ? (String) arguments.get("urn") : null;
    }

    @Override
    public int getActionId() {
      return R.id.open_show;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("urn", getUrn());
      return __result;
    }
  }

  public static class OpenMediaByDate implements NavDirections {
    private final HashMap<String, Object> arguments = new HashMap<>();

    private OpenMediaByDate() {
    }

    @NonNull
    public OpenMediaByDate setRadioChannelId(@Nullable String radioChannelId) {
      // Null is allowed: it is stored as a present key with a null value, which the getter returns
      // just as for an unset key.
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    @Nullable public String getRadioChannelId() {
      return arguments.containsKey("radioChannelId") ? (String) arguments.get("radioChannelId") : null;
    }

    @Override
    public int getActionId() {
      return R.id.open_media_by_date;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // putString accepts null, so an unset radioChannelId reaches the destination as a null
      // string.
      __result.putString("radioChannelId", getRadioChannelId());
      return __result;
    }
  }

  public static class OpenShowAz implements NavDirections {
    private final HashMap<String, Object> arguments = new HashMap<>();

    private OpenShowAz() {
    }

    @NonNull
    public OpenShowAz setRadioChannelId(@Nullable String radioChannelId) {
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    @Nullable public String getRadioChannelId() {
      return arguments.containsKey("radioChannelId") ? (String) arguments.get("radioChannelId") : null;
    }

    @Override
    public int getActionId() {
      return R.id.open_show_az;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("radioChannelId", getRadioChannelId());
      return __result;
    }
  }

  public static class OpenSearchResult implements NavDirections {
    private final HashMap<String, Object> arguments = new HashMap<>();

    private OpenSearchResult() {
    }

    @NonNull
    public OpenSearchResult setOpenFromShortcuts(boolean openFromShortcuts) {
      // The boolean is boxed into the map and unboxed again by the getter's cast.
      this.arguments.put("openFromShortcuts", openFromShortcuts);
      return this;
    }

    public boolean getOpenFromShortcuts() {
      // An unset flag reads as false, so getArguments always writes an explicit false.
      return arguments.containsKey("openFromShortcuts") ? (Boolean) arguments.get("openFromShortcuts") : false;
    }

    @Override
    public int getActionId() {
      return R.id.open_search_result;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putBoolean("openFromShortcuts", getOpenFromShortcuts());
      return __result;
    }
  }

  public static class OpenFavorite implements NavDirections {
    private final HashMap<String, Object> arguments = new HashMap<>();

    private OpenFavorite() {
    }

    @NonNull
    public OpenFavorite setRadioChannelId(@Nullable String radioChannelId) {
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    @Nullable public String getRadioChannelId() {
      return arguments.containsKey("radioChannelId") ? (String) arguments.get("radioChannelId") : null;
    }

    @NonNull
    public OpenFavorite setTransmission(@NonNull TransmissionType transmission) {
      if (transmission == null) {
        throw new IllegalArgumentException("Argument \"transmission\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transmission", transmission);
      return this;
    }

    @NonNull public TransmissionType getTransmission() {
      return arguments.containsKey("transmission") ? (TransmissionType) arguments.get("transmission") : TransmissionType.UNKNOWN;
    }

    @NonNull
    public OpenFavorite setOpenFromShortcuts(boolean openFromShortcuts) {
      this.arguments.put("openFromShortcuts", openFromShortcuts);
      return this;
    }

    public boolean getOpenFromShortcuts() {
      return arguments.containsKey("openFromShortcuts") ? (Boolean) arguments.get("openFromShortcuts") : false;
    }

    @Override
    public int getActionId() {
      return R.id.open_favorite;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // All three keys are always written, whatever was set.
      Bundle __result = new Bundle();
      __result.putString("radioChannelId", getRadioChannelId());
      // The enum is written as a Serializable; if unset, UNKNOWN is written.
      __result.putSerializable("transmission", getTransmission());
      __result.putBoolean("openFromShortcuts", getOpenFromShortcuts());
      return __result;
    }
  }

  public static class OpenWatchLater implements NavDirections {
    private final HashMap<String, Object> arguments = new HashMap<>();

    private OpenWatchLater() {
    }

    @NonNull
    public OpenWatchLater setOpenFromShortcuts(boolean openFromShortcuts) {
      this.arguments.put("openFromShortcuts", openFromShortcuts);
      return this;
    }

    public boolean getOpenFromShortcuts() {
      return arguments.containsKey("openFromShortcuts") ? (Boolean) arguments.get("openFromShortcuts") : false;
    }

    @Override
    public int getActionId() {
      return R.id.open_watch_later;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // With no setter call this writes false.
      __result.putBoolean("openFromShortcuts", getOpenFromShortcuts());
      return __result;
    }
  }

  public static class OpenRadioChannelHome implements NavDirections {
    private final HashMap<String, Object> arguments = new HashMap<>();

    private OpenRadioChannelHome() {
    }

    @NonNull
    public OpenRadioChannelHome setRadioChannelId(@Nullable String radioChannelId) {
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    @Nullable public String getRadioChannelId() {
      return arguments.containsKey("radioChannelId") ? (String) arguments.get("radioChannelId") : null;
    }

    @Override
    public int getActionId() {
      return R.id.open_radio_channel_home;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset channel id is written as null.
      __result.putString("radioChannelId", getRadioChannelId());
      return __result;
    }
  }

  public static class OpenMediaSection implements NavDirections {
    private final HashMap<String, Object> arguments = new HashMap<>();

    private OpenMediaSection(@NonNull String sectionId) {
      // sectionId is required and checked here and in the setter, the same way as topicUrn in
      // OpenTopic.
      if (sectionId == null) {
        throw new IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sectionId", sectionId);
    }

    @NonNull
    public OpenMediaSection setSectionId(@NonNull String sectionId) {
      if (sectionId == null) {
        throw new IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sectionId", sectionId);
      return this;
    }

    @NonNull public String getSectionId() {
      // Never null once constructed, as the constructor and setter both refuse null.
      return arguments.containsKey("sectionId") ? (String) arguments.get("sectionId") : null;
    }

    @NonNull
    public OpenMediaSection setRadioChannelId(@Nullable String radioChannelId) {
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    @Nullable public String getRadioChannelId() {
      return arguments.containsKey("radioChannelId") ? (String) arguments.get("radioChannelId") : null;
    }

    @NonNull
    public OpenMediaSection setTopicUrn(@Nullable String topicUrn) {
      // Here topicUrn is optional, unlike OpenTopic's required topicUrn: same key, different rule.
      this.arguments.put("topicUrn", topicUrn);
      return this;
    }

    @Nullable public String getTopicUrn() {
      return arguments.containsKey("topicUrn") ? (String) arguments.get("topicUrn") : null;
    }

    @Override
    public int getActionId() {
      return R.id.open_media_section;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // All three keys are written; unset optional ones go in as null.
      Bundle __result = new Bundle();
      __result.putString("sectionId", getSectionId());
      __result.putString("radioChannelId", getRadioChannelId());
      __result.putString("topicUrn", getTopicUrn());
      return __result;
    }
  }
}
