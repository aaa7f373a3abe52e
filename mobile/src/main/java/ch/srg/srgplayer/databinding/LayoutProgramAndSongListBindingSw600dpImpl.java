/*
 * Shows or hides parts of the program and song list screen from two LiveData booleans of a
 * LiveMetaDataViewModel. setLiveViewModel stores the model and marks it dirty. executeBindings
 * then reads hasSongList and hasProgramList, registers this binding as their observer, and applies
 * the values to the bottom sheet, the scroll view padding and the program list title. When either
 * LiveData emits, onFieldChange marks only that value dirty, so the next pass recomputes just the
 * views that depend on it. All dirty bits live in mDirtyFlags and are read and written under the
 * object's lock.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel;

import com.google.android.material.button.MaterialButton;

public class LayoutProgramAndSongListBindingSw600dpImpl extends LayoutProgramAndSongListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views 4 to 8 are found by these ids; slots 0 to 3 hold the views tagged for binding, whose
    // tags the constructor clears.
    sViewsWithIds.put(R.id.rv_program_list, 4);
    sViewsWithIds.put(R.id.song_list_title_button, 5);
    sViewsWithIds.put(R.id.rv_song_list, 6);
    sViewsWithIds.put(R.id.separator, 7);
    sViewsWithIds.put(R.id.song_list_title, 8);
  }

  public LayoutProgramAndSongListBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private  LayoutProgramAndSongListBindingSw600dpImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The tablet variant (layout-sw600dp) also has the separator and the song list title.
    super(bindingComponent, root, 2, (CoordinatorLayout) bindings[0], (NestedScrollView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[4], (RecyclerView) bindings[6], (View) bindings[7], (LinearLayout) bindings[3], (TextView) bindings[8], (MaterialButton) bindings[5]);

    this.coordinator.setTag(null);

    this.programListNestedScrollView.setTag(null);

    this.programListTitle.setTag(null);

    this.songListBottomSheet.setTag(null);

    this.setRootTag(root);

    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x8 is the full-rebind bit and is included in every mask tested in executeBindings,
            // so both LiveData values are read and all three view updates run.
            mDirtyFlags = 0x8L;
    }

    this.requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 26 is the only id accepted, for liveViewModel; any other id changes nothing and returns
    // false.
    if (26 == variableId) {
      setLiveViewModel((LiveMetaDataViewModel) variable);
    }
    else {
      variableSet = false;
    }

    return variableSet;
  }

  public void setLiveViewModel(@Nullable LiveMetaDataViewModel LiveViewModel) {
    this.mLiveViewModel = LiveViewModel;

    synchronized(this) {
            // 0x4 marks a new model, which makes executeBindings read and re-register both
            // LiveData fields.
            mDirtyFlags |= 0x4L;
    }

    notifyPropertyChanged(26);

    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is hasSongList and local field 1 is hasProgramList, matching the indices
      // passed to updateLiveDataRegistration.
      case 0: return onChangeLiveViewModelHasSongList((LiveData<Boolean>) object, fieldId);
      case 1: return onChangeLiveViewModelHasProgramList((LiveData<Boolean>) object, fieldId);
      default: return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;

    synchronized(this) {
            // Snapshot and clear under the lock: bits set during this pass belong to the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
    }

    LiveMetaDataViewModel liveViewModel = mLiveViewModel;

    int bindingLogicVisibility = 0;

    int liveViewModelProgramListVisibility = 0;

    float nestedScrollViewPaddingBottom = 0.0f;

    if ((dirtyFlags & 0xfL) != 0) {

      // 0xd is 0x1 | 0x4 | 0x8. A hasProgramList emission alone sets 0x2, which fails this test
      // and passes only the 0xe test below.
      if ((dirtyFlags & 0xdL) != 0) {
        // field liveViewModel.hasSongList
        LiveData<Boolean> liveViewModelHasSongList = null;

        if (liveViewModel != null) {
          // read liveViewModel.hasSongList
          liveViewModelHasSongList = liveViewModel.getHasSongList();
        }
        // Moves the observer to the current model's LiveData; a null model gives null here, which
        // drops the old registration.
        updateLiveDataRegistration(0, liveViewModelHasSongList);

        // read liveViewModel.hasSongList.getValue()
        boolean liveViewModelHasSongListLiveViewModelHasSongList = ViewDataBinding.safeUnbox(liveViewModelHasSongList != null ? liveViewModelHasSongList.getValue() : null);

        if ((dirtyFlags & 0xdL) != 0) {
          if (liveViewModelHasSongListLiveViewModelHasSongList) {
            dirtyFlags |= 0x20L | 0x200L;
          }
          else {
            dirtyFlags |= 0x10L | 0x100L;
          }
        }

        // A null model or a null value unboxes to false, so the sheet is GONE and the bottom
        // padding is no_spacing rather than bottom_sheet_height.
        bindingLogicVisibility = liveViewModelHasSongListLiveViewModelHasSongList ? View.VISIBLE : View.GONE;
        nestedScrollViewPaddingBottom = liveViewModelHasSongListLiveViewModelHasSongList ? this.programListNestedScrollView.getResources().getDimension(R.dimen.bottom_sheet_height) : this.programListNestedScrollView.getResources().getDimension(R.dimen.no_spacing);
      }

      if ((dirtyFlags & 0xeL) != 0) {
        // field liveViewModel.hasProgramList
        LiveData<Boolean> liveViewModelHasProgramList = null;

        if (liveViewModel != null) {
          // read liveViewModel.hasProgramList
          liveViewModelHasProgramList = liveViewModel.getHasProgramList();
        }
        updateLiveDataRegistration(1, liveViewModelHasProgramList);

        // read liveViewModel.hasProgramList.getValue()
        boolean liveViewModelHasProgramListLiveViewModelHasProgramList = ViewDataBinding.safeUnbox(liveViewModelHasProgramList != null ? liveViewModelHasProgramList.getValue() : null);

        if ((dirtyFlags & 0xeL) != 0) {
          dirtyFlags |= liveViewModelHasProgramListLiveViewModelHasProgramList ? 0x80L : 0x40L;
        }

        // A null model or a null value likewise hides the program list title.
        liveViewModelProgramListVisibility = liveViewModelHasProgramListLiveViewModelHasProgramList ? View.VISIBLE : View.GONE;
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Written only when the song list inputs may have changed, so a program list change leaves
      // these two views alone.
      ViewBindingAdapter.setPaddingBottom(this.programListNestedScrollView, nestedScrollViewPaddingBottom);
      this.songListBottomSheet.setVisibility(bindingLogicVisibility);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.programListTitle.setVisibility(liveViewModelProgramListVisibility);
    }
  }

  private boolean onChangeLiveViewModelHasSongList(LiveData<Boolean> liveViewModelHasSongList,
      int fieldId) {
    // LiveData changes arrive with field id 0. Setting 0x1 limits the next pass to the song list
    // branch, and returning true lets the base class schedule that pass.
    if (fieldId == 0) {
      synchronized(this) {
                    mDirtyFlags |= 0x1L;
      }
      return true;
    }

    return false;
  }

  private boolean onChangeLiveViewModelHasProgramList(
      LiveData<Boolean> liveViewModelHasProgramList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                    mDirtyFlags |= 0x2L;
      }
      return true;
    }

    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
