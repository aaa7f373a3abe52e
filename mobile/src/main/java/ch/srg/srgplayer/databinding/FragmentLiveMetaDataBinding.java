/*
 * Declares the binding type for fragment_live_meta_data. It exposes the spinner, buttons, text
 * views and containers found in that layout, plus a nested LayoutProgramAndSongListBinding, and
 * keeps ChannelData and a LiveMetaDataViewModel as bindable fields. Both setters are abstract, so
 * the concrete subclass decides how a new value reaches the views; the getters return the last
 * stored reference. All static inflate and bind helpers resolve against the same layout id, and
 * those without a component argument substitute DataBindingUtil's default component.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.channel.ChannelData;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel;

public abstract class FragmentLiveMetaDataBinding extends ViewDataBinding {
  public final Spinner audioRadioSelection;

  public final ImageButton buttonOpenShow;

  public final ImageButton buttonToggleFavorite;

  public final TextView currentProgramTimeTable;

  public final TextView currentProgramTitle;

  public final ConstraintLayout currentProgramView;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. Its views and
   * variables are reached through that binding, not directly through this one.
   */
  public final LayoutProgramAndSongListBinding programAndSongListLayout;

  public final CardView radioRegionalView;

  @Bindable
  protected ChannelData mChannelData;

  /**
   * The view model and the channel data are separate fields, and setting one does not replace the
   * other.
   */
  @Bindable
  protected LiveMetaDataViewModel mLiveViewModel;

  /**
   * Eight views arrive in the same order as the fields, already resolved. They are stored once and
   * stay final, so the binding always points at the views of the layout it was created for.
   */
  protected FragmentLiveMetaDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner audioRadioSelection, ImageButton buttonOpenShow, ImageButton buttonToggleFavorite,
      TextView currentProgramTimeTable, TextView currentProgramTitle,
      ConstraintLayout currentProgramView, LayoutProgramAndSongListBinding programAndSongListLayout,
      CardView radioRegionalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRadioSelection = audioRadioSelection;
    this.buttonOpenShow = buttonOpenShow;
    this.buttonToggleFavorite = buttonToggleFavorite;
    this.currentProgramTimeTable = currentProgramTimeTable;
    this.currentProgramTitle = currentProgramTitle;
    this.currentProgramView = currentProgramView;
    this.programAndSongListLayout = programAndSongListLayout;
    this.radioRegionalView = radioRegionalView;
  }

  public abstract void setChannelData(ChannelData channelData);

  public ChannelData getChannelData() {
    return mChannelData;
  }

  public abstract void setLiveViewModel(LiveMetaDataViewModel liveViewModel);

  public LiveMetaDataViewModel getLiveViewModel() {
    return mLiveViewModel;
  }

  @NonNull
  public static FragmentLiveMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_live_meta_data, root,
   *     attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLiveMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveMetaDataBinding>inflateInternal(inflater, R.layout.fragment_live_meta_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveMetaDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_live_meta_data, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static FragmentLiveMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveMetaDataBinding>inflateInternal(inflater, R.layout.fragment_live_meta_data, null, false, component);
  }

  public static FragmentLiveMetaDataBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_live_meta_data; the cast in the two-argument
    // overload expects that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use DataBindingUtil.<FragmentLiveMetaDataBinding>bind(component, view,
   *     R.layout.fragment_live_meta_data)
   */
  @Deprecated
  public static FragmentLiveMetaDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and narrows it to this type.
    return (FragmentLiveMetaDataBinding)bind(component, view, R.layout.fragment_live_meta_data);
  }
}
