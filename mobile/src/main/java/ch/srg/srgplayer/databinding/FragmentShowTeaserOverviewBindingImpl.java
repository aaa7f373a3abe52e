/*
 * Creates the overview binding from the inflated tree: the app bar arrives as a nested binding in
 * slot 1 and the list by id in slot 2. With no variables, this binding rebinds only to drive the
 * app bar. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to it.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView;

/**
 * Bound implementation for fragment_show_teaser_overview: no variables; the included app bar binds on its own.
 */
public class FragmentShowTeaserOverviewBindingImpl extends FragmentShowTeaserOverviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include sits directly under the root, index 0, and its binding is placed in slot 1.
    sIncludes.setIncludes(0, new String[] {"layout_default_app_bar"}, new int[] {1}, new int[] {ch.srg.srgplayer.R.layout.layout_default_app_bar});
    sViewsWithIds = new SparseIntArray();
    // The list fills slot 2, so with the root in slot 0 the array needs three slots.
    sViewsWithIds.put(ch.srg.srgplayer.R.id.swipe_refresh_layout_with_recycler_view, 2);
  }

  private long mDirtyFlags = -1L;

  public FragmentShowTeaserOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentShowTeaserOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0,
        (LayoutDefaultAppBarBinding) bindings[1],
        (SwipeRefreshLayoutWithRecyclerView) bindings[2]);
    // Slot 0 held the root, which no field takes, so it is dropped from the array.
    bindings[0] = null;
    root.setTag(null);
    // Makes this the app bar's container, so the app bar's rebind requests are routed through this
    // binding.
    setContainedBinding(this.appbarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Resetting the app bar here means a full invalidation of the overview also rebuilds the app
    // bar's views.
    appbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the app bar counts as pending for the whole screen.
    return appbarLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The app bar shares the owner, so any LiveData it observes follows the same lifecycle.
    appbarLayout.setLifecycleOwner(lifecycleOwner);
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
    // The app bar's bindings run inside this pass.
    executeBindingsOn(appbarLayout);
  }
}
