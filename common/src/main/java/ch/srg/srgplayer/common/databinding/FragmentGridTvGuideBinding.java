/*
 * Gives the TV guide grid screen typed access to its channel list, timeline list, program grid,
 * channel shadow, now indicator, progress bar and empty view, plus a bindable grid view model.
 * Objects come from the static inflate and bind factories, which pass the fragment_grid_tv_guide
 * layout and a binding component to ViewDataBinding. The class is abstract, so every returned
 * object is a subclass that implements setGridViewModel.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.view.EmptyListView;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel;

public abstract class FragmentGridTvGuideBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final AppCompatImageView channelListShadow;

  @NonNull
  public final EmptyListView emptyView;

  @NonNull
  public final View nowIndicator;

  @NonNull
  public final RecyclerView programsGrid;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView timelineList;

  /**
   * Read by getGridViewModel; it stays null until a subclass assigns it, so readers must allow for
   * a missing model.
   */
  @Bindable
  protected GridTvGuideViewModel mGridViewModel;

  /**
   * Takes views already resolved from the inflated hierarchy and passes the component, root and
   * field count unchanged to ViewDataBinding.
   */
  protected FragmentGridTvGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView channelList, AppCompatImageView channelListShadow, EmptyListView emptyView,
      View nowIndicator, RecyclerView programsGrid, ProgressBar progress,
      RecyclerView timelineList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelList = channelList;
    this.channelListShadow = channelListShadow;
    this.emptyView = emptyView;
    this.nowIndicator = nowIndicator;
    this.programsGrid = programsGrid;
    this.progress = progress;
    this.timelineList = timelineList;
  }

  /**
   * Accepts null; how the model is stored and applied to the views is left to the subclass.
   */
  public abstract void setGridViewModel(@Nullable GridTvGuideViewModel gridViewModel);

  @Nullable
  public GridTvGuideViewModel getGridViewModel() {
    return mGridViewModel;
  }

  /**
   * Supplies the component registered through DataBindingUtil, so callers rarely need the
   * deprecated overload; with attachToRoot true the new view is added to root.
   */
  @NonNull
  public static FragmentGridTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGridTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only casts the result, so the layout id here must be the one this binding
    // was made for.
    return ViewDataBinding.<FragmentGridTvGuideBinding>inflateInternal(inflater, R.layout.fragment_grid_tv_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGridTvGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGridTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGridTvGuideBinding>inflateInternal(inflater, R.layout.fragment_grid_tv_guide, null, false, component);
  }

  @NonNull
  public static FragmentGridTvGuideBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one; it must be the root of
    // fragment_grid_tv_guide.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGridTvGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so it must be a binding for this layout id.
    return (FragmentGridTvGuideBinding)bind(component, view, R.layout.fragment_grid_tv_guide);
  }
}
