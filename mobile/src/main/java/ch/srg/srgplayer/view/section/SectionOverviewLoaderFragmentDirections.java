/*
 * Builds the NavDirections for the actions that leave the loader screen, with one static factory
 * per action. Five of the actions return a mutable object that carries an optional radio channel
 * id. The caller gets that object from the factory, may chain setRadioChannelId, and hands it to
 * navigation, which reads getActionId and getArguments. The history action carries no arguments
 * and is a plain ActionOnlyNavDirections.
 */
package ch.srg.srgplayer.view.section;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ch.srg.srgplayer.R;

/**
 * The actions of overview_selector: each opens the overview of the loaded section, with its radio channel.
 */
public class SectionOverviewLoaderFragmentDirections {
  /**
   * Only static members are used, so no instance is ever created.
   */
  private SectionOverviewLoaderFragmentDirections() {
  }

  @NonNull
  public static ActionOverviewSelectorToMediaSectionOverview actionOverviewSelectorToMediaSectionOverview() {
    return new ActionOverviewSelectorToMediaSectionOverview();
  }

  @NonNull
  public static ActionOverviewSelectorToShowSectionOverview actionOverviewSelectorToShowSectionOverview() {
    return new ActionOverviewSelectorToShowSectionOverview();
  }

  @NonNull
  public static ActionOverviewSelectorToShowTeaserOverview actionOverviewSelectorToShowTeaserOverview() {
    return new ActionOverviewSelectorToShowTeaserOverview();
  }

  /**
   * Unlike the other factories, this one returns only an action id, so the history screen gets an
   * empty argument bundle and no radio channel.
   */
  @NonNull
  public static NavDirections actionOverviewSelectorToHistory() {
    return new ActionOnlyNavDirections(R.id.action_overview_selector_to_history);
  }

  @NonNull
  public static ActionOverviewSelectorToWatchLater actionOverviewSelectorToWatchLater() {
    return new ActionOverviewSelectorToWatchLater();
  }

  @NonNull
  public static ActionOverviewSelectorToTopicSectionOverview actionOverviewSelectorToTopicSectionOverview() {
    return new ActionOverviewSelectorToTopicSectionOverview();
  }

  /**
   * Each direction object starts with a null channel. It is mutable, so if one instance is set
   * twice, only the last value is kept.
   */
  public static class ActionOverviewSelectorToMediaSectionOverview implements NavDirections {
    @Nullable
    private String radioChannelId;

    private ActionOverviewSelectorToMediaSectionOverview() {
    }

    @NonNull
    public ActionOverviewSelectorToMediaSectionOverview setRadioChannelId(@Nullable String radioChannelId) {
      this.radioChannelId = radioChannelId;
      return this;
    }

    @Nullable
    public String getRadioChannelId() {
      return radioChannelId;
    }

    @Override
    public int getActionId() {
      // Navigation looks up this id in the graph to find the destination.
      return R.id.action_overview_selector_to_media_section_overview;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so changing the channel afterwards does not alter a
      // bundle already handed out.
      Bundle __result = new Bundle();
      // The key is written even when the channel is null, so the receiving side sees the key
      // present with a null value.
      __result.putString("radioChannelId", radioChannelId);
      return __result;
    }
  }

  /**
   * Same shape as the media action, and only the action id differs. Its channel ends up in the
   * show list request of ShowSectionOverviewViewModel.
   */
  public static class ActionOverviewSelectorToShowSectionOverview implements NavDirections {
    @Nullable
    private String radioChannelId;

    private ActionOverviewSelectorToShowSectionOverview() {
    }

    @NonNull
    public ActionOverviewSelectorToShowSectionOverview setRadioChannelId(@Nullable String radioChannelId) {
      this.radioChannelId = radioChannelId;
      return this;
    }

    @Nullable
    public String getRadioChannelId() {
      return radioChannelId;
    }

    @Override
    public int getActionId() {
      return R.id.action_overview_selector_to_show_section_overview;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This key is the one BaseSectionOverviewViewModel.getRadioChannel reads from the saved
      // state. A null here becomes the null channel id passed to getShowListForShowSectionCall.
      __result.putString("radioChannelId", radioChannelId);
      return __result;
    }
  }

  public static class ActionOverviewSelectorToShowTeaserOverview implements NavDirections {
    @Nullable
    private String radioChannelId;

    private ActionOverviewSelectorToShowTeaserOverview() {
    }

    @NonNull
    public ActionOverviewSelectorToShowTeaserOverview setRadioChannelId(@Nullable String radioChannelId) {
      this.radioChannelId = radioChannelId;
      return this;
    }

    @Nullable
    public String getRadioChannelId() {
      return radioChannelId;
    }

    @Override
    public int getActionId() {
      return R.id.action_overview_selector_to_show_teaser_overview;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("radioChannelId", radioChannelId);
      return __result;
    }
  }

  /**
   * Watch later also takes the channel id, under the same key as the section actions.
   */
  public static class ActionOverviewSelectorToWatchLater implements NavDirections {
    @Nullable
    private String radioChannelId;

    private ActionOverviewSelectorToWatchLater() {
    }

    @NonNull
    public ActionOverviewSelectorToWatchLater setRadioChannelId(@Nullable String radioChannelId) {
      this.radioChannelId = radioChannelId;
      return this;
    }

    @Nullable
    public String getRadioChannelId() {
      return radioChannelId;
    }

    @Override
    public int getActionId() {
      return R.id.action_overview_selector_to_watch_later;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("radioChannelId", radioChannelId);
      return __result;
    }
  }

  /**
   * The topic action forwards only the channel id. A topic urn from the loader's own arguments is
   * not carried over.
   */
  public static class ActionOverviewSelectorToTopicSectionOverview implements NavDirections {
    @Nullable
    private String radioChannelId;

    private ActionOverviewSelectorToTopicSectionOverview() {
    }

    @NonNull
    public ActionOverviewSelectorToTopicSectionOverview setRadioChannelId(@Nullable String radioChannelId) {
      this.radioChannelId = radioChannelId;
      return this;
    }

    @Nullable
    public String getRadioChannelId() {
      return radioChannelId;
    }

    @Override
    public int getActionId() {
      return R.id.action_overview_selector_to_topic_section_overview;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("radioChannelId", radioChannelId);
      return __result;
    }
  }
}
