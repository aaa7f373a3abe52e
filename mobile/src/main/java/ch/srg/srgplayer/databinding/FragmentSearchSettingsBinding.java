/*
 * Exposes the views of the fragment_search_settings layout as named fields and declares five
 * bindable inputs: a request status, media aggregations, the current media search parameters and
 * two styled titles for the show and topic buttons. Each input has an abstract setter that the
 * concrete binding implements and a getter that returns the stored field. An inflate overload or
 * bind creates the instance. The caller then pushes values through the setters, and the concrete
 * class turns them into button enabled states, switch states and button labels.
 */
package ch.srg.srgplayer.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.MediaAggregations;
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams;
import ch.srg.dataProvider.integrationlayer.legacy.requests.IlResponse;
import ch.srg.srgplayer.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentSearchSettingsBinding extends ViewDataBinding {
  public final MaterialButton clearFilters;

  public final MaterialButton closeButton;

  public final MaterialButton contentSortByDate;

  public final MaterialButton contentSortByRelevance;

  public final MaterialButtonToggleGroup contentSortBySelection;

  public final TextView contentSortByTitle;

  public final MaterialButton contentTypeAll;

  public final MaterialButton contentTypeAudio;

  public final MaterialButtonToggleGroup contentTypeSelection;

  public final TextView contentTypeTitle;

  public final MaterialButton contentTypeVideo;

  public final MaterialButton durationAll;

  public final MaterialButton durationLong;

  public final MaterialButtonToggleGroup durationSelection;

  public final MaterialButton durationShort;

  public final TextView durationTitle;

  public final Guideline guideline3;

  public final View lastSeparator;

  /**
   * Radio group that holds the five period radio buttons declared below, radioButtonNone among
   * them.
   */
  public final RadioGroup periodSelection;

  public final RadioButton radioButtonNone;

  public final RadioButton radioButtonPreviousWeek;

  public final RadioButton radioButtonThisWeek;

  public final RadioButton radioButtonToday;

  public final RadioButton radioButtonYesterday;

  /**
   * No binding expression in the concrete class drives this indicator, so callers must show or
   * hide it themselves.
   */
  public final ProgressBar refreshing;

  public final ScrollView scrollView;

  /**
   * Enabled only when the status is SUCCESS and the aggregations hold a non-null, non-empty show
   * list. Its text comes from mShowButtonTitle.
   */
  public final MaterialButton showButton;

  /**
   * Each of the three switches is checked from the matching Boolean of mMediaParams, and a null
   * value counts as false.
   */
  public final SwitchMaterial switchCanDownload;

  public final SwitchMaterial switchHasSubtitles;

  public final SwitchMaterial switchPlayableAbroad;

  public final TextView textView;

  public final TextView title;

  public final View titleSeparator;

  /**
   * Enabled only when the status is SUCCESS and the aggregations hold a non-null, non-empty topic
   * list. Its text comes from mTopicButtonTitle.
   */
  public final MaterialButton topicButton;

  /**
   * Status of the search request; any value other than SUCCESS, including null, disables both the
   * show and topic buttons.
   */
  @Bindable
  protected IlResponse.Status mStatus;

  /**
   * Source of the show and topic lists that decide whether those two buttons are enabled.
   */
  @Bindable
  protected MediaAggregations mAggregations;

  /**
   * Current filter parameters. A null value leaves all three switches unchecked.
   */
  @Bindable
  protected SearchParams.MediaParams mMediaParams;

  /**
   * Styled text set on showButton whenever this value changes or the whole binding is refreshed.
   */
  @Bindable
  protected SpannableString mShowButtonTitle;

  @Bindable
  protected SpannableString mTopicButtonTitle;

  /**
   * Receives the views in the order the concrete class takes them from its bindings array and
   * stores each one; nothing is looked up by id here.
   */
  protected FragmentSearchSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton clearFilters, MaterialButton closeButton,
      MaterialButton contentSortByDate, MaterialButton contentSortByRelevance,
      MaterialButtonToggleGroup contentSortBySelection, TextView contentSortByTitle,
      MaterialButton contentTypeAll, MaterialButton contentTypeAudio,
      MaterialButtonToggleGroup contentTypeSelection, TextView contentTypeTitle,
      MaterialButton contentTypeVideo, MaterialButton durationAll, MaterialButton durationLong,
      MaterialButtonToggleGroup durationSelection, MaterialButton durationShort,
      TextView durationTitle, Guideline guideline3, View lastSeparator, RadioGroup periodSelection,
      RadioButton radioButtonNone, RadioButton radioButtonPreviousWeek,
      RadioButton radioButtonThisWeek, RadioButton radioButtonToday,
      RadioButton radioButtonYesterday, ProgressBar refreshing, ScrollView scrollView,
      MaterialButton showButton, SwitchMaterial switchCanDownload,
      SwitchMaterial switchHasSubtitles, SwitchMaterial switchPlayableAbroad, TextView textView,
      TextView title, View titleSeparator, MaterialButton topicButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFilters = clearFilters;
    this.closeButton = closeButton;
    this.contentSortByDate = contentSortByDate;
    this.contentSortByRelevance = contentSortByRelevance;
    this.contentSortBySelection = contentSortBySelection;
    this.contentSortByTitle = contentSortByTitle;
    this.contentTypeAll = contentTypeAll;
    this.contentTypeAudio = contentTypeAudio;
    this.contentTypeSelection = contentTypeSelection;
    this.contentTypeTitle = contentTypeTitle;
    this.contentTypeVideo = contentTypeVideo;
    this.durationAll = durationAll;
    this.durationLong = durationLong;
    this.durationSelection = durationSelection;
    this.durationShort = durationShort;
    this.durationTitle = durationTitle;
    this.guideline3 = guideline3;
    this.lastSeparator = lastSeparator;
    this.periodSelection = periodSelection;
    this.radioButtonNone = radioButtonNone;
    this.radioButtonPreviousWeek = radioButtonPreviousWeek;
    this.radioButtonThisWeek = radioButtonThisWeek;
    this.radioButtonToday = radioButtonToday;
    this.radioButtonYesterday = radioButtonYesterday;
    this.refreshing = refreshing;
    this.scrollView = scrollView;
    this.showButton = showButton;
    this.switchCanDownload = switchCanDownload;
    this.switchHasSubtitles = switchHasSubtitles;
    this.switchPlayableAbroad = switchPlayableAbroad;
    this.textView = textView;
    this.title = title;
    this.titleSeparator = titleSeparator;
    this.topicButton = topicButton;
  }

  /**
   * The concrete binding implements each of these setters: it stores the value and requests a
   * rebind instead of touching the views directly.
   */
  public abstract void setStatus(@Nullable IlResponse.Status status);

  @Nullable
  public IlResponse.Status getStatus() {
    return mStatus;
  }

  public abstract void setAggregations(@Nullable MediaAggregations aggregations);

  public abstract void setMediaParams(@Nullable SearchParams.MediaParams mediaParams);

  public abstract void setShowButtonTitle(@Nullable SpannableString showButtonTitle);

  public abstract void setTopicButtonTitle(@Nullable SpannableString topicButtonTitle);

  @Nullable
  public MediaAggregations getAggregations() {
    return mAggregations;
  }

  @Nullable
  public SearchParams.MediaParams getMediaParams() {
    return mMediaParams;
  }

  @Nullable
  public SpannableString getShowButtonTitle() {
    return mShowButtonTitle;
  }

  @Nullable
  public SpannableString getTopicButtonTitle() {
    return mTopicButtonTitle;
  }

  @NonNull
  public static FragmentSearchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchSettingsBinding>inflateInternal(inflater, R.layout.fragment_search_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given layout parameters from
    // a container.
    return ViewDataBinding.<FragmentSearchSettingsBinding>inflateInternal(inflater, R.layout.fragment_search_settings, null, false, component);
  }

  public static FragmentSearchSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree was inflated from fragment_search_settings.
    return (FragmentSearchSettingsBinding)bind(component, view, R.layout.fragment_search_settings);
  }
}
