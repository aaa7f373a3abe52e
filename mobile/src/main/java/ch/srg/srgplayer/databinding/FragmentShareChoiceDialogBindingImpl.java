/*
 * Finds the share dialog's views by id once, at construction, and hands them to the parent's
 * fields. With no variable or observed field, a rebind only clears the dirty flag.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

/**
 * Bound implementation for fragment_share_choice_dialog: views by id only, nothing to bind.
 */
public class FragmentShareChoiceDialogBindingImpl extends FragmentShareChoiceDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root, so the
    // constructor asks for five slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.share_title, 1);
    sViewsWithIds.put(R.id.button_share_media, 2);
    sViewsWithIds.put(R.id.button_share_at_position, 3);
    sViewsWithIds.put(R.id.button_share_show, 4);
  }

  private long mDirtyFlags = -1L;

  public FragmentShareChoiceDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentShareChoiceDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The casts must follow the slot numbers in the table, such as buttonShareAtPosition in slot 3
    // and shareTitle in slot 1, even though they are passed in the parent's parameter order.
    super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[2], (Button) bindings[4], (TextView) bindings[1]);
    // Clears the layout tag that mapBindings used on the root, then setRootTag stores this binding
    // on the root so the library can find it from that view.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough since nothing is bound; requestRebind schedules executeBindings, which
      // sets the flag back to zero.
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
    // Always false: the layout declares no variable, so every id is refused.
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
