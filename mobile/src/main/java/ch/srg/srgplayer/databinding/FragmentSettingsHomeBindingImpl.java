/*
 * Looks up the settings container of fragment_settings_home by id and binds nothing, with no
 * variables and no observed fields. The constructor maps the views, marks the root with this
 * binding and schedules one pass that only resets the dirty flags.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Bound implementation for fragment_settings_home: no variables; the fragment or adapter fills the views.
 */
public class FragmentSettingsHomeBindingImpl extends FragmentSettingsHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // An id-only view in slot 1, with the root in slot 0, giving the array size of 2 below.
    sViewsWithIds.put(ch.srg.srgplayer.R.id.settings_container, 1);
  }

  private long mDirtyFlags = -1L;

  public FragmentSettingsHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentSettingsHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.LinearLayout) bindings[1]);
    // Removes the binding tag from the root once mapped; setRootTag then records this binding on
    // it.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit used; any non-zero value makes hasPendingBindings return true.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags is all a pass does, and it ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
