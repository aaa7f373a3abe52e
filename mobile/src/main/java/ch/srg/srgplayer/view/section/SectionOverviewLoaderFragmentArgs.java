/*
 * Turns the loader screen's navigation Bundle into an immutable argument holder. The constructor
 * is private, so fromBundle is the only way to get one. The section id is required and is checked
 * twice, while the radio channel and topic are optional and read as null when their keys are
 * absent.
 */
package ch.srg.srgplayer.view.section;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * The arguments of overview_selector: the section to load, and the radio channel or topic it belongs to.
 */
public class SectionOverviewLoaderFragmentArgs implements NavArgs {
  @NonNull
  private final String sectionId;

  @Nullable
  private final String radioChannelId;

  @Nullable
  private final String topicUrn;

  private SectionOverviewLoaderFragmentArgs(@NonNull String sectionId, @Nullable String radioChannelId,
      @Nullable String topicUrn) {
    this.sectionId = sectionId;
    this.radioChannelId = radioChannelId;
    this.topicUrn = topicUrn;
  }

  @NonNull
  public static SectionOverviewLoaderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(SectionOverviewLoaderFragmentArgs.class.getClassLoader());
    // An absent key and a key mapped to null are separate failures: a bundle holding
    // sectionId=null passes this check and is rejected by the null check below.
    if (!bundle.containsKey("sectionId")) {
      throw new IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue");
    }
    String sectionId = bundle.getString("sectionId");
    if (sectionId == null) {
      throw new IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.");
    }
    return new SectionOverviewLoaderFragmentArgs(sectionId, bundle.getString("radioChannelId"), bundle.getString("topicUrn"));
  }

  @NonNull
  public String getSectionId() {
    return sectionId;
  }

  @Nullable
  public String getRadioChannelId() {
    return radioChannelId;
  }

  @Nullable
  public String getTopicUrn() {
    return topicUrn;
  }
}
