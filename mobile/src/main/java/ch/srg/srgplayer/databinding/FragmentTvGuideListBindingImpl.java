/*
 * Concrete binding for the TV guide list layout. The public constructor maps the tree into a
 * three-slot array, and the private one casts slots 1 and 2 into channelList and programPager.
 * Since nothing is bound from data, executeBindings only clears the dirty flag that invalidateAll
 * sets.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Bound implementation for fragment_tv_guide_list: no variables; the views are only looked up.
 */
public class FragmentTvGuideListBindingImpl extends FragmentTvGuideListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 belongs to the root, so the id table starts at 1.
    sViewsWithIds.put(ch.srg.srgplayer.R.id.channel_list, 1);
    sViewsWithIds.put(ch.srg.srgplayer.R.id.program_pager, 2);
  }

  private long mDirtyFlags = -1L;

  public FragmentTvGuideListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentTvGuideListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[1], (ViewPager2) bindings[2]);
    // The root's plain tag is cleared first; setRootTag then keeps this binding under a separate
    // key.
    root.setTag(null);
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
      // Any non-zero value, including the starting -1, means a rebind is still owed.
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
    // No local fields are observed (the count passed up is 0), so nothing ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
