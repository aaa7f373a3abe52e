/*
 * Looks up the audio home views without binding any data. mapBindings fills two slots: the
 * LinearLayout root at 0 and the list, found by id, at 1. The constructor then marks the binding
 * dirty once, and the later pass clears the flag without touching any view.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView;

/**
 * Bound implementation for fragment_audio_home: no variables, the list is only looked up.
 */
public class FragmentAudioHomeBindingImpl extends FragmentAudioHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The list is found by its id and put in slot 1. The root always takes slot 0, which is why
    // there are two slots.
    sViewsWithIds.put(ch.srg.srgplayer.R.id.swipe_refresh_layout_with_recycler_view, 1);
  }

  /**
   * Kept only so its tag can be cleared; no binding writes to it.
   */
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentAudioHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentAudioHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (SwipeRefreshLayoutWithRecyclerView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag on the root view before setRootTag stores this binding there.
    this.mboundView0.setTag(null);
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
      // True only until the first executeBindings resets the flag, because no setter or field
      // change sets it again.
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
      mDirtyFlags = 0;
    }
  }
}
