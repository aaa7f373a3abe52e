/*
 * Locates the four views of fragment_show_access that have ids in one pass at construction and
 * passes them to the parent's fields. Nothing is bound, so the dirty flag only tracks whether a
 * scheduled rebind has run.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ch.srg.srgplayer.R;
import com.google.android.material.button.MaterialButton;

/**
 * Bound implementation for fragment_show_access: no variables, the views are only looked up.
 */
public class FragmentShowAccessBindingImpl extends FragmentShowAccessBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 4 follow these entries and slot 0 holds the root, hence the count of five in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.button_tv, 2);
    sViewsWithIds.put(R.id.button_radio, 3);
    sViewsWithIds.put(R.id.radio_channels, 4);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentShowAccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentShowAccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Casts are chosen by slot (toolbar 1, buttonTv 2, buttonRadio 3, radioChannels 4) and passed
    // in the parent's parameter order.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (MaterialButton) bindings[2]
        , (RecyclerView) bindings[4]
        , (Toolbar) bindings[1]);
    // The root's layout tag has served mapBindings and is cleared; setRootTag then ties the root
    // to this binding.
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
      // Any nonzero flag means executeBindings has not run since the last invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to push to views; clearing the flag makes hasPendingBindings report false
      // afterward.
      mDirtyFlags = 0;
    }
  }
}
