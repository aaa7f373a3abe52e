/*
 * Concrete binding for item_section_description that writes one string variable into the root
 * TextView. Setting the description raises dirty bit 0x1, invalidateAll raises 0x2, and
 * executeBindings writes the text whenever either bit is set. The bits are read and reset inside
 * one synchronized block, so a setter that runs during execution leaves its bit for the next pass.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bound implementation for item_section_description: the root TextView shows the section description.
 */
public class ItemSectionDescriptionBindingImpl extends ItemSectionDescriptionBinding {
  /**
   * The root itself; the layout maps no other views.
   */
  @NonNull
  private final TextView mboundView0;

  private long mDirtyFlags = -1L;

  public ItemSectionDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No includes and no id-mapped views, so the single slot holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemSectionDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 forces a full rebind; the next execution then writes the current description, which is
      // null if no setter has run.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 48 takes a String; another type under that id fails the cast.
    if (48 == variableId) {
      setSectionDescription((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setSectionDescription(@Nullable String SectionDescription) {
    // There is no equality check, so setting the same text again still raises the bit and
    // schedules a rebind.
    this.mSectionDescription = SectionDescription;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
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
    String sectionDescription = mSectionDescription;
    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the view
    // receives the description, still null; after setSectionDescription alone the flags are 0x1
    // and the text is written as well.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView0, sectionDescription);
    }
  }
}
