/*
 * Binds fragment_search_in_list. It maps the list, search view, title, positive button and
 * separators, and accepts one variable, a SelectableViewModel set through id 49. Setting that
 * variable stores it, sets bit 0x1, notifies observers and requests a rebind, and executeBindings
 * then clears the flags.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.viewmodel.base.SelectableViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Bound implementation for fragment_search_in_list: its variable is held for the screen, the views are looked up.
 */
public class FragmentSearchInListBindingImpl extends FragmentSearchInListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Id-only views take slots 3 to 6; the title and the search view, which carry binding tags,
    // take slots 1 and 2, and the root slot 0, for 7 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_separator, 3);
    sViewsWithIds.put(R.id.button_positive, 4);
    sViewsWithIds.put(R.id.items, 5);
    sViewsWithIds.put(R.id.title_separator, 6);
  }

  private long mDirtyFlags = -1L;

  public FragmentSearchInListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentSearchInListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Each slot is cast to the type the base constructor expects, in its order: bottom separator,
    // positive button, list, search view, title, title separator.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (MaterialButton) bindings[4]
        , (RecyclerView) bindings[5]
        , (SearchView) bindings[2]
        , (TextView) bindings[1]
        , (View) bindings[6]);
    // Clears the binding tags left on the root, the title and the search view once they are
    // mapped, and then records this binding on the root.
    root.setTag(null);
    this.title.setTag(null);
    this.showSearchView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 sets both the variable bit (0x1) and the full-rebind bit (0x2) for the first pass.
      mDirtyFlags = 0x3L;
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
    // 49 is this layout's id for selectableViewModel; other ids return false so the caller knows
    // the value was not taken.
    if (49 == variableId) {
      setSelectableViewModel((SelectableViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setSelectableViewModel(@Nullable SelectableViewModel selectableViewModel) {
    this.mSelectableViewModel = selectableViewModel;
    // The bit is set before notifying and rebinding so the scheduled pass sees a pending change.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears every bit, which ends the pending state reported by hasPendingBindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
