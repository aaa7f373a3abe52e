/*
 * Fills the no-metadata layout from an optional NoMetaDataViewModel. Setting the model or
 * invalidating sets dirty flags and requests a rebind. executeBindings then reads and clears the
 * flags under the lock and, if any were set, rewrites the message, the retry button's visibility
 * and its click listener in one pass. With a null model the default message is shown and the
 * button is gone, with no listener.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel;

/**
 * Bound implementation for fragment_no_meta_data: the player's error message (else the default one); the retry
 * button loads the media again and is shown only with a view model.
 */
public class FragmentNoMetaDataBindingImpl extends FragmentNoMetaDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No id map, so the three views are reached through the tags that the constructor clears
   * afterwards.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  // 0x1: metaDataViewModel, 0x2: all
  private long mDirtyFlags = -1L;

  public FragmentNoMetaDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root LinearLayout, the message at 1 and the button at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentNoMetaDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[2], (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the mapping tags so the views hold no stale binding markers.
    this.mboundView0.setTag(null);
    this.buttonRetry.setTag(null);
    this.noMetaDataMessage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // 31 is also the id the setter passes to notifyPropertyChanged. Any other id returns false,
    // which tells the caller that the variable does not belong to this layout.
    if (31 == variableId) {
      setMetaDataViewModel((NoMetaDataViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setMetaDataViewModel(@Nullable NoMetaDataViewModel MetaDataViewModel) {
    this.mMetaDataViewModel = MetaDataViewModel;
    // The flag is set under the same lock that executeBindings uses to read and clear it, so a
    // concurrent pass cannot lose it.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copied into a final local so that the listener below can capture it.
    final NoMetaDataViewModel metaDataViewModel = mMetaDataViewModel;
    // Any set flag rebinds all three views, because only one variable is followed.
    if (dirtyFlags != 0) {
      // Example: a model whose error message is null still gets the default no_meta_data text, but
      // unlike the null-model case the retry button stays visible.
      String error = metaDataViewModel != null ? metaDataViewModel.getErrorMessage() : null;
      TextViewBindingAdapter.setText(this.noMetaDataMessage, error != null ? error : this.noMetaDataMessage.getResources().getString(R.string.no_meta_data));
      this.buttonRetry.setVisibility(metaDataViewModel != null ? View.VISIBLE : View.GONE);
      // The lambda captures the local copy, so a click calls retry on the model bound in this
      // pass, even if the field is replaced later.
      this.buttonRetry.setOnClickListener(metaDataViewModel != null ? v -> metaDataViewModel.retry() : null);
    }
  }
}
