/*
 * Concrete binding for the TV guide home layout with no variables and no observed fields. Its only
 * jobs are locating the toolbar and the container and tracking whether a rebind is pending, which
 * executeBindings settles by clearing the flag.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

/**
 * Bound implementation for fragment_tv_guide_home: no variables; the views are only looked up.
 */
public class FragmentTvGuideHomeBindingImpl extends FragmentTvGuideHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 stays for the root, so the toolbar takes slot 1 and the container slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ch.srg.srgplayer.R.id.toolbar, 1);
    sViewsWithIds.put(ch.srg.srgplayer.R.id.tv_guide_container, 2);
  }

  private long mDirtyFlags = -1L;

  public FragmentTvGuideHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 3 must cover the highest slot, 2, plus the root's slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentTvGuideHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0,
        (Toolbar) bindings[1], (FragmentContainerView) bindings[2]);
    root.setTag(null);
    // Records this binding on the root under its own key so it can be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The starting value of -1 also counts as pending, as does the 0x1 set by invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views, so resetting the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
