/*
 * Builds the show detail binding from the inflated tree, with the show header as a nested binding
 * in slot 2. setShow stores the show, sets a dirty bit and schedules a rebind; executeBindings
 * then hands the show to the header and runs the header's pending bindings. setShowViewModel only
 * records and announces its value. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * pass through to the header, so both bindings stay in step.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.common.view.EmptyListView;
import ch.srg.srgplayer.common.viewmodel.ShowDetailViewModel;
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Bound implementation for fragment_show_detail: the show goes to the included header; the view model is only held.
 */
public class FragmentShowDetailBindingImpl extends FragmentShowDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The header is included in the collapsing toolbar (binding_1); its binding goes in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, new String[] {"show_header"}, new int[] {2}, new int[] {ch.srg.srgplayer.R.layout.show_header});
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 3 to 7. With slots 0 to 2 taken by the root, the collapsing toolbar and
    // the header, the array holds eight.
    sViewsWithIds.put(ch.srg.srgplayer.R.id.appbar, 3);
    sViewsWithIds.put(ch.srg.srgplayer.R.id.toolbar, 4);
    sViewsWithIds.put(ch.srg.srgplayer.R.id.swipe_refresh_layout, 5);
    sViewsWithIds.put(ch.srg.srgplayer.R.id.recycler_view, 6);
    sViewsWithIds.put(ch.srg.srgplayer.R.id.error_view, 7);
  }

  // 0x1 show, 0x2 showViewModel, 0x4 full rebind
  private long mDirtyFlags = -1L;

  public FragmentShowDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentShowDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0,
        (AppBarLayout) bindings[3],
        (CollapsingToolbarLayout) bindings[1],
        (EmptyListView) bindings[7],
        (RecyclerViewWithContextualMenu) bindings[6],
        (ShowHeaderBinding) bindings[2],
        (SwipeRefreshLayout) bindings[5],
        (Toolbar) bindings[4]);
    // Both views were found by their layout tags in mapBindings; those tags are cleared now that
    // the views are held.
    this.collapsingToolbar.setTag(null);
    root.setTag(null);
    // Makes this binding the header's container, so the header's rebind requests are routed
    // through this binding.
    setContainedBinding(this.showHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 forces a full pass: executeBindings tests 0x5, so the header gets the show even if
      // setShow was never called.
      mDirtyFlags = 0x4L;
    }
    // Invalidates the header too, so a full rebind of this screen also rebuilds the header's
    // views.
    showHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean binding still counts as pending while the header has work left.
    return showHeader.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 50 and 52 go to the two setters, whose casts throw ClassCastException for a value of the
    // wrong type. Other ids return false to report that they were not handled.
    if (50 == variableId) {
      setShow((Show) variable);
    } else if (52 == variableId) {
      setShowViewModel((ShowDetailViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setShow(@Nullable Show Show) {
    this.mShow = Show;
    synchronized(this) {
      // The bit is OR-ed in, not assigned, so bits set earlier by the other setter or by
      // invalidateAll survive until the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Tells property observers of this binding that the show changed.
    notifyPropertyChanged(50);
    // Schedules executeBindings; several calls before it runs lead to one pass.
    super.requestRebind();
  }

  @Override
  public void setShowViewModel(@Nullable ShowDetailViewModel ShowViewModel) {
    this.mShowViewModel = ShowViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // No rebind is requested, and bit 0x2 is outside the 0x5 mask: flags of 0x2 alone give 0x2 &
    // 0x5 = 0, so a new view model changes no view.
    notifyPropertyChanged(52);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner, so any LiveData it observes follows the same lifecycle.
    showHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setter that runs during this pass leaves
      // its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Show show = mShow;
    // Example: after construction and setShow the flags are 0x4 | 0x1 = 0x5, and 0x5 & 0x5 is
    // nonzero, so the header receives the show, null included.
    if ((dirtyFlags & 0x5L) != 0) {
      this.showHeader.setShow(show);
    }
    // Runs the header's pending bindings now, in this same pass.
    executeBindingsOn(showHeader);
  }
}
