/*
 * Binds the grid TV guide layout to a GridTvGuideViewModel, but drives only two views: the empty
 * view and the progress bar. Setting the model, or a new value in either of its two observed
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits under the lock and refreshes only the views whose inputs changed. Each LiveData is read
 * and registered again every time its block runs, so swapping the model moves the observers to the
 * new model's LiveData.
 */
package ch.srg.srgplayer.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.common.BR;
import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.view.EmptyListView;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel;

/**
 * The grid TV guide: the empty view shows while gridViewModel.isEmpty, the progress while gridViewModel.gridTvGuideData
 * is null. The three lists keep their layout tags (the scroll synchroniser tells them apart by tag).
 */
public class FragmentGridTvGuideBindingImpl extends FragmentGridTvGuideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views are reached only by id, and get slots 3 to 7 of the bindings array that the
    // private constructor casts from.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.timeline_list, 3);
    sViewsWithIds.put(R.id.channel_list, 4);
    sViewsWithIds.put(R.id.channel_list_shadow, 5);
    sViewsWithIds.put(R.id.programs_grid, 6);
    sViewsWithIds.put(R.id.now_indicator, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so nothing counts as clean until the constructor's invalidateAll
   * narrows the flags to 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentGridTvGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentGridTvGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (RecyclerView) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (EmptyListView) bindings[1]
        , (View) bindings[7]
        , (RecyclerView) bindings[6]
        , (ProgressBar) bindings[2]
        , (RecyclerView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.emptyView.setTag(null);
    this.progress.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the all bit, and both masks in executeBindings include it, so a full rebind
      // refreshes both views.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.gridViewModel == variableId) {
      setGridViewModel((GridTvGuideViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGridViewModel(@Nullable GridTvGuideViewModel GridViewModel) {
    this.mGridViewModel = GridViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.gridViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Ids 0 and 1 are the ids passed to updateLiveDataRegistration; any other id reports no
        // change.
        return onChangeGridViewModelIsEmpty((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeGridViewModelGridTvGuideData((LiveData<?>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGridViewModelIsEmpty(LiveData<Boolean> GridViewModelIsEmpty, int fieldId) {
    // Only a whole-value change (BR._all), which is what a LiveData emission reports, marks the
    // flag; returning true makes the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGridViewModelGridTvGuideData(LiveData<?> GridViewModelGridTvGuideData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GridTvGuideViewModel gridViewModel = mGridViewModel;
    LiveData<Boolean> gridViewModelIsEmpty = null;
    LiveData<?> gridViewModelGridTvGuideData = null;
    int emptyViewVisibility = View.GONE;
    int progressVisibility = View.VISIBLE;

    // 0xd is isEmpty, model or all (0x1|0x4|0x8); a gridTvGuideData emission alone (0x2) skips
    // this block and leaves the empty view as it is.
    if ((dirtyFlags & 0xdL) != 0) {
      if (gridViewModel != null) {
        // read gridViewModel.isEmpty
        gridViewModelIsEmpty = gridViewModel.isEmpty();
      }
      // With a null model this passes null, which drops the observer left on a previous model's
      // LiveData.
      updateLiveDataRegistration(0, gridViewModelIsEmpty);
      // A null model, LiveData or value unboxes to false, so the empty view then stays GONE.
      boolean isEmpty = ViewDataBinding.safeUnbox(gridViewModelIsEmpty != null ? gridViewModelIsEmpty.getValue() : null);
      emptyViewVisibility = isEmpty ? View.VISIBLE : View.GONE;
      this.emptyView.setVisibility(emptyViewVisibility);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      if (gridViewModel != null) {
        // read gridViewModel.gridTvGuideData
        gridViewModelGridTvGuideData = gridViewModel.getGridTvGuideData();
      }
      updateLiveDataRegistration(1, gridViewModelGridTvGuideData);
      // The progress shows until data arrives: a null model, LiveData or value gives VISIBLE, and
      // any non-null value hides it.
      progressVisibility = (gridViewModelGridTvGuideData != null ? gridViewModelGridTvGuideData.getValue() : null) == null ? View.VISIBLE : View.GONE;
      this.progress.setVisibility(progressVisibility);
    }
  }
  /* flag mapping
      flag 0 (0x1L): gridViewModel.isEmpty
      flag 1 (0x2L): gridViewModel.gridTvGuideData
      flag 2 (0x4L): gridViewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
