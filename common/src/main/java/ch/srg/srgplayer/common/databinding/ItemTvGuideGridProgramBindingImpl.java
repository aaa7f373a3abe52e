/*
 * Binds one programme cell of the TV guide grid from a ProgramGridItem and a TvGuideViewModel. The
 * setters and the observed nowClock LiveData each set a bit in mDirtyFlags and request a rebind.
 * executeBindings splits the work so that a clock tick refreshes only the on-air progress bar,
 * while a new programme item also resets width, title, time and description. The click listener is
 * installed on the full rebind and reads the current item and handler only when a click comes.
 */
package ch.srg.srgplayer.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ch.srg.srgplayer.common.BR;
import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.model.PlayProgram;
import ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel;
import ch.srg.srgplayer.common.viewData.ProgramGridItem;

import java.util.Date;

/**
 * A programme cell of the TV guide grid: width, title, time, click to itemHandler, and a progress bar while the
 * programme is on air at tvGuideViewModel.nowClock.
 */
public class ItemTvGuideGridProgramBindingImpl extends ItemTvGuideGridProgramBinding implements ch.srg.srgplayer.common.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // foreground_view is reached only by id, at slot 5, and has no binding expression.
    sViewsWithIds.put(R.id.foreground_view, 5);
  }

  @NonNull
  private final FrameLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback2;

  private long mDirtyFlags = -1L;

  public ItemTvGuideGridProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemTvGuideGridProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields: nowClock, registered under id 0.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[5]
        , (ProgressBar) bindings[4]
        , (CardView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mediaProgress.setTag(null);
    this.programCardView.setTag(null);
    this.tvProgramTime.setTag(null);
    this.tvProgramTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ch.srg.srgplayer.common.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the all bit and is in all three masks tested in executeBindings, so the first pass
      // fills every view and installs the click listener.
      mDirtyFlags = 0x10L;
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
    if (BR.itemHandler == variableId) {
      setItemHandler((ItemListHandler<ProgramGridItem>) variable);
    }
    else if (BR.programItem == variableId) {
      setProgramItem((ProgramGridItem) variable);
    }
    else if (BR.tvGuideViewModel == variableId) {
      setTvGuideViewModel((TvGuideViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemHandler(@Nullable ItemListHandler<ProgramGridItem> ItemHandler) {
    // Read at click time only.
    this.mItemHandler = ItemHandler;
    // Bit 0x2 is in none of the masks in executeBindings, so this rebind changes no view.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemHandler);
    super.requestRebind();
  }

  @Override
  public void setProgramItem(@Nullable ProgramGridItem ProgramItem) {
    this.mProgramItem = ProgramItem;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.programItem);
    super.requestRebind();
  }

  @Override
  public void setTvGuideViewModel(@Nullable TvGuideViewModel TvGuideViewModel) {
    this.mTvGuideViewModel = TvGuideViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.tvGuideViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Id 0 matches the updateLiveDataRegistration call for nowClock; any other id reports no
        // change.
        return onChangeTvGuideViewModelNowClock((LiveData<Date>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTvGuideViewModelNowClock(LiveData<Date> TvGuideViewModelNowClock, int fieldId) {
    // Only a whole-value emission (BR._all) marks the clock dirty and returns true to schedule a
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    ProgramGridItem programItem = mProgramItem;
    TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
    PlayProgram programItemProgram = null;
    String programItemProgramTitle = null;
    LiveData<Date> tvGuideViewModelNowClock = null;
    Date tvGuideViewModelNowClockGetValue = null;
    boolean programOnAir = false;
    int programProgress = 0;

    // 0x1d is nowClock, programItem, tvGuideViewModel or all (0x1|0x4|0x8|0x10). It holds every
    // bit of 0x14 too, so whenever the next block runs, the title it uses has already been read
    // here.
    if ((dirtyFlags & 0x1dL) != 0) {
      if (programItem != null) {
        // read programItem.program
        programItemProgram = programItem.getProgram();
      }
      if (programItemProgram != null) {
        programItemProgramTitle = programItemProgram.getTitle();
      }
      if (tvGuideViewModel != null) {
        // read tvGuideViewModel.nowClock
        tvGuideViewModelNowClock = tvGuideViewModel.getNowClock();
      }
      // Registering again on each pass moves the observer when the view model changes, and passing
      // null drops it.
      updateLiveDataRegistration(0, tvGuideViewModelNowClock);
      if (tvGuideViewModelNowClock != null) {
        tvGuideViewModelNowClockGetValue = tvGuideViewModelNowClock.getValue();
      }
      // programItem.program.isInDate(nowClock) / getProgressPercentage(nowClock)
      programOnAir = programItemProgram != null && tvGuideViewModelNowClockGetValue != null && programItemProgram.isInDate(tvGuideViewModelNowClockGetValue);
      // The percentage is asked for only when isInDate accepts the clock; otherwise it stays 0.
      if (programOnAir) {
        programProgress = programItemProgram.getProgressPercentage(tvGuideViewModelNowClockGetValue);
      }
    }
    // 0x14 is programItem or all. A clock tick sets only 0x1, so it passes the 0x1d tests but
    // skips this block, leaving width and texts as they are.
    if ((dirtyFlags & 0x14L) != 0) {
      if (programItem != null) {
        // A null item keeps the previous width, while the description, title and time below are
        // still set, to null when there is no programme.
        ProgramBindingAdapterKt.setProgramItemLayoutWidth(this.mboundView0, programItem.getWidth());
      }
      this.programCardView.setContentDescription(programItemProgramTitle);
      TextViewBindingAdapter.setText(this.tvProgramTitle, programItemProgramTitle);
      ProgramBindingAdapterKt.setPlayProgramTime(this.tvProgramTime, programItemProgram);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
      // For example, a clock inside the programme shows the bar at the returned percentage; a null
      // clock, a null programme or a time outside it hides the bar and sets progress to 0.
      this.mediaProgress.setVisibility(programOnAir ? View.VISIBLE : View.GONE);
      this.mediaProgress.setProgress(programProgress);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.programCardView.setOnClickListener(mCallback2);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    ProgramGridItem programItem = mProgramItem;
    ItemListHandler<ProgramGridItem> itemHandler = mItemHandler;
    if (itemHandler != null) {
      // The item is read at click time, so a cell clicked after setProgramItem reports the new
      // item; with no handler the click is ignored.
      itemHandler.itemClicked(programItem);
    }
  }
  /* flag mapping
      flag 0 (0x1L): tvGuideViewModel.nowClock
      flag 1 (0x2L): itemHandler
      flag 2 (0x4L): programItem
      flag 3 (0x8L): tvGuideViewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
