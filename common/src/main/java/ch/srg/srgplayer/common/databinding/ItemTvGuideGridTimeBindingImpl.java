/*
 * Binds one mark of the TV guide's time line: a ProgramTimeLine sets the root's width and the
 * label's time text. setTimeline stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings clears the flags and applies both values together when that bit or the all bit
 * 0x2 is set.
 */
package ch.srg.srgplayer.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.BR;
import ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt;
import ch.srg.srgplayer.common.viewData.ProgramTimeLine;

/**
 * A mark of the time line: the root's width follows timeline.width, the label shows timeline.date.
 */
public class ItemTvGuideGridTimeBindingImpl extends ItemTvGuideGridTimeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemTvGuideGridTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and timeLabel at 1; no views are reached only by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemTvGuideGridTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so a change inside the same ProgramTimeLine shows only after
    // setTimeline or invalidateAll runs again.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.timeLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (BR.timeline == variableId) {
      setTimeline((ProgramTimeLine) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTimeline(@Nullable ProgramTimeLine Timeline) {
    this.mTimeline = Timeline;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.timeline);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProgramTimeLine timeline = mTimeline;

    // 0x3 is timeline or all. A null timeline skips both calls, so width and label keep what they
    // showed before; for a non-null one, the width is applied before the label text.
    if ((dirtyFlags & 0x3L) != 0 && timeline != null) {
      ProgramBindingAdapterKt.setProgramItemLayoutWidth(this.mboundView0, timeline.getWidth());
      ProgramBindingAdapterKt.setProgramTimelineTime(this.timeLabel, timeline.getDate());
    }
  }
  /* flag mapping
      flag 0 (0x1L): timeline
      flag 1 (0x2L): null
    flag mapping end*/
}
