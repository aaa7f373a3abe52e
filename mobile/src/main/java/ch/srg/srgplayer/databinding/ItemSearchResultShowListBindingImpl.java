/*
 * Concrete binding for item_search_result_show_list whose only mapped view is the root
 * RecyclerView, which also serves as the showList reference. It takes no variables, so executing
 * the bindings only resets its single rebind bit.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Bound implementation for item_search_result_show_list: no variables, the views are only looked up.
 */
public class ItemSearchResultShowListBindingImpl extends ItemSearchResultShowListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // The root is the list: mapBindings puts it at index 0 (a root is never looked up by id).
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Every bit is set at creation, so the binding counts as pending until the first execution.
   */
  private long mDirtyFlags = -1L;

  public ItemSearchResultShowListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, because the root is the only view mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemSearchResultShowListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]);
    // The root's mapping tag is cleared and this binding is recorded on the root; invalidateAll
    // then schedules the first execution, which only resets the flags.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is refused, so setting any variable on this layout returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
