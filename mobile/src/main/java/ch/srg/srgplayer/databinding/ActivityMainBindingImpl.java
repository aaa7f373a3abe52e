/*
 * Concrete binding for the main activity layout, which has no bound variables. Construction asks
 * mapBindings for four view slots, casts them into the base class fields and schedules one binding
 * pass, and that pass only clears the dirty flag. setVariable and onFieldChange reject every
 * input, so only invalidateAll sets the dirty flag.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Bound implementation for activity_main: no variables; the views are only looked up.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The numbers are indexes into the array that mapBindings returns. Slot 0 is the root, so the
    // three ids get slots 1 to 3 and the array size is 4.
    sViewsWithIds.put(ch.srg.srgplayer.R.id.main_toolbar, 1);
    sViewsWithIds.put(ch.srg.srgplayer.R.id.nav_host_container, 2);
    sViewsWithIds.put(ch.srg.srgplayer.R.id.bottom_navigation, 3);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before any
   * pass runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Slot 0 is the root view, which is the CoordinatorLayout handed over as snackbarCoordinator.
    super(bindingComponent, root, 0,
        (BottomNavigationView) bindings[3],
        (FragmentContainerView) bindings[2],
        (CoordinatorLayout) bindings[0],
        (Toolbar) bindings[1]);
    this.snackbarCoordinator.setTag(null);
    // Stores this binding on the root view so it can later be retrieved from that view.
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, so hasPendingBindings returns true until
    // executeBindings runs.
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
      return mDirtyFlags != 0;
    }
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
    // No view depends on data, so a pass only resets the flag that hasPendingBindings reads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
