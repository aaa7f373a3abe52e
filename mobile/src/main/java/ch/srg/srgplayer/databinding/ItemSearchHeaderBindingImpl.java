/*
 * Concrete binding for item_search_header that maps the root and one header text view and accepts
 * a search result view model as its only variable. Setting the model stores it, raises a dirty
 * bit, notifies property listeners and schedules a rebind. Executing the bindings resets the dirty
 * bits without changing any view.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ch.srg.srgplayer.view.search.result.SearchResultViewModel;

/**
 * Bound implementation for item_search_header: its variable is held for the screen, the views are looked up.
 */
public class ItemSearchHeaderBindingImpl extends ItemSearchHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  /**
   * Every bit is set at creation, so the binding stays pending until the first execution.
   */
  private long mDirtyFlags = -1L;

  public ItemSearchHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the header text view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemSearchHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]);
    root.setTag(null);
    this.headerMedia.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the bit the view-model setter raises; invalidateAll also sets 0x2, so every binding
      // counts as dirty.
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
    // Only id 46 is accepted, and the value is cast, so another type under that id throws
    // ClassCastException; any other id returns false.
    if (46 == variableId) {
      setSearchResultViewModel((SearchResultViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setSearchResultViewModel(@Nullable SearchResultViewModel searchResultViewModel) {
    // The model is stored even when it is null or unchanged, and a rebind is still scheduled;
    // notifyPropertyChanged(46) lets property observers of this binding react.
    this.mSearchResultViewModel = searchResultViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to zero makes hasPendingBindings false until the next setter call or
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
