/*
 * Binds one gap cell of the TV guide grid, whose only task is to set the root view's width from a
 * ProgramGap. setGaps stores the gap, sets bit 0x1 and requests a rebind. executeBindings clears
 * the flags and applies the width when that bit or the all bit 0x2 is set.
 */
package ch.srg.srgplayer.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.BR;
import ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt;
import ch.srg.srgplayer.common.viewData.ProgramGap;

/**
 * A gap in a channel's programmes: the root's width follows gaps.width.
 */
public class ItemTvGuideGridGapsBindingImpl extends ItemTvGuideGridGapsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public ItemTvGuideGridGapsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemTvGuideGridGapsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so a width change inside the same ProgramGap shows only after setGaps
    // or invalidateAll runs again.
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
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
    if (BR.gaps == variableId) {
      setGaps((ProgramGap) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGaps(@Nullable ProgramGap Gaps) {
    this.mGaps = Gaps;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.gaps);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every field id reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProgramGap gaps = mGaps;

    // 0x3 is gaps or all. With a null gap, nothing is applied and the view keeps whatever width it
    // already had.
    if ((dirtyFlags & 0x3L) != 0 && gaps != null) {
      ProgramBindingAdapterKt.setProgramItemLayoutWidth(this.mboundView0, gaps.getWidth());
    }
  }
  /* flag mapping
      flag 0 (0x1L): gaps
      flag 1 (0x2L): null
    flag mapping end*/
}
