/*
 * Concrete binding for the user profile home layout. The tree is mapped into four slots: the root
 * at 0 and the three id-mapped views at 1 to 3, which the private constructor casts into the
 * fields. With no variables and no observed fields, every rebind only clears the single dirty bit.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Bound implementation for fragment_user_profile_home: no variables; the fragment or adapter fills the views.
 */
public class FragmentUserProfileHomeBindingImpl extends FragmentUserProfileHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids map to slots 1 to 3; reordering them needs the matching change in the casts in the
    // private constructor.
    sViewsWithIds.put(ch.srg.srgplayer.R.id.user_name, 1);
    sViewsWithIds.put(ch.srg.srgplayer.R.id.user_email, 2);
    sViewsWithIds.put(ch.srg.srgplayer.R.id.button_sign_in_out, 3);
  }

  private long mDirtyFlags = -1L;

  public FragmentUserProfileHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 4 is the highest slot, 3, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentUserProfileHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2],
        (com.google.android.material.button.MaterialButton) bindings[3]);
    root.setTag(null);
    setRootTag(root);
    // Leaves the binding pending so a first pass is scheduled.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // After this, hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
