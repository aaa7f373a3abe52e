/*
 * Base class for the program list and song list layout. It exposes typed references to that
 * layout's views and a bindable live metadata view model. The static factories inflate or bind the
 * layout_program_and_song_list layout and cast the result to this type. The overloads without a
 * component delegate to those that take DataBindingUtil's default component, and those call
 * ViewDataBinding.inflateInternal or bind with the layout id. Subclasses implement
 * setLiveViewModel, which stores the model in mLiveViewModel and schedules a rebind.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutProgramAndSongListBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinator;

  public final NestedScrollView programListNestedScrollView;

  public final TextView programListTitle;

  public final RecyclerView rvProgramList;

  public final RecyclerView rvSongList;

  /**
   * May be null: the implementation in this package passes null for it.
   */
  public final View separator;

  public final LinearLayout songListBottomSheet;

  /**
   * Also passed as null by the implementation in this package, so check before use.
   */
  public final TextView songListTitle;

  public final MaterialButton songListTitleButton;

  /**
   * Read by getLiveViewModel and written only by the subclass setter.
   */
  @Bindable
  protected LiveMetaDataViewModel mLiveViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored in the same order they are listed.
   */
  protected LayoutProgramAndSongListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, NestedScrollView programListNestedScrollView,
      TextView programListTitle, RecyclerView rvProgramList, RecyclerView rvSongList,
      View separator, LinearLayout songListBottomSheet, TextView songListTitle,
      MaterialButton songListTitleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.programListNestedScrollView = programListNestedScrollView;
    this.programListTitle = programListTitle;
    this.rvProgramList = rvProgramList;
    this.rvSongList = rvSongList;
    this.separator = separator;
    this.songListBottomSheet = songListBottomSheet;
    this.songListTitle = songListTitle;
    this.songListTitleButton = songListTitleButton;
  }

  /**
   * Implementations must store the model and trigger a rebind so that the visibility and padding
   * follow the new model.
   */
  public abstract void setLiveViewModel(@Nullable LiveMetaDataViewModel liveViewModel);

  @Nullable
  public LiveMetaDataViewModel getLiveViewModel() {
    return mLiveViewModel;
  }

  @NonNull
  public static LayoutProgramAndSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutProgramAndSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id maps to a subclass of this type.
    return (LayoutProgramAndSongListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_program_and_song_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgramAndSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutProgramAndSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so the caller must add the root to a
    // container.
    return (LayoutProgramAndSongListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_program_and_song_list, null, false, component);
  }

  @NonNull
  public static LayoutProgramAndSongListBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgramAndSongListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout id, so the view must come from this
    // layout.
    return (LayoutProgramAndSongListBinding) bind(component, view, R.layout.layout_program_and_song_list);
  }
}
