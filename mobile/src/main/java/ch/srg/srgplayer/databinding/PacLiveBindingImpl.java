/*
 * Keeps one PacSection and writes its title into the header TextView whenever the section is set
 * or the whole binding is invalidated. setPacSection sets dirty bit 0x1 and invalidateAll sets
 * 0x2. executeBindings reads both bits under the lock, clears them, and updates the title if
 * either was set. The element list is only looked up by its id.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.common.data.pac.PacSection;
import ch.srg.srgplayer.common.view.binding.TextViewBindingAdapterKt;

/**
 * Bound implementation for pac_live: the title shows the section's title, hidden when empty.
 */
public class PacLiveBindingImpl extends PacLiveBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The list is found by id into slot 2; slots 0 and 1, the root LinearLayout and the title,
    // come from their binding tags, which the constructor clears.
    sViewsWithIds.put(ch.srg.srgplayer.R.id.element_list, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public PacLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PacLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pacSectionTitle.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Id 38 is the BR id for pacSection.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any other id returns false and leaves the binding unchanged.
    if (38 == variableId) {
      setPacSection((PacSection) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPacSection(@Nullable PacSection PacSection) {
    this.mPacSection = PacSection;
    synchronized(this) {
      // Under the lock, so the bit cannot be lost between executeBindings reading and clearing
      // mDirtyFlags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PacSection pacSection = mPacSection;
    String pacSectionTitle = null;

    // Mask 0x3 covers a new section (0x1) and a full rebind (0x2). A null section leaves the title
    // null, so the adapter receives null rather than the previous section's text.
    if ((dirtyFlags & 0x3L) != 0) {
        if (pacSection != null) {
            // read pacSection.title
            pacSectionTitle = pacSection.getTitle();
        }
        TextViewBindingAdapterKt.setTextOrHideIfEmpty(this.pacSectionTitle, pacSectionTitle);
    }
  }
}
