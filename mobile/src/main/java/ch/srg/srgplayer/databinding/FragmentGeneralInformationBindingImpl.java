/*
 * Shows the text of a status message in the banner. setStatusMessage stores the message, sets
 * dirty bit 0x1 and schedules a pass, and executeBindings then copies the message text into the
 * TextView. invalidateAll uses bit 0x2, and a pass reacts to either bit. Any other variable id is
 * rejected, and field changes are ignored.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.srg.srgplayer.common.model.Status;

/**
 * Bound implementation for fragment_general_information: the message's text in the banner.
 */
public class FragmentGeneralInformationBindingImpl extends FragmentGeneralInformationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The dismiss button is looked up by id into slot 2. The text view gets slot 1 and the root
    // slot 0, for three slots in all.
    sViewsWithIds.put(ch.srg.srgplayer.R.id.button_dismiss_general_information, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentGeneralInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentGeneralInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[2]
        , (TextView) bindings[1]
        );
    // The text view receives bound data, so its lookup tag is cleared along with the root's.
    this.generalInformation.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks everything dirty. A message update uses bit 0x1, and the pass checks both
        // bits through the mask 0x3.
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
   * Id 57 is the BR id for statusMessage.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returning false for any other id tells the caller that the variable does not belong to this
    // layout.
    if (57 == variableId) {
      setStatusMessage((Status.Message) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStatusMessage(@Nullable Status.Message StatusMessage) {
    // The field is written before the flag is set, so the scheduled pass reads the new message.
    this.mStatusMessage = StatusMessage;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 57 on this binding, then schedules a pass.
    notifyPropertyChanged(57);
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
      // The flags are read and reset under the lock, so a setter call during the pass sets a new
      // dirty bit instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Status.Message statusMessage = mStatusMessage;
    String statusMessageText = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null message leaves the text null, so the banner text is cleared rather than kept from
        // the previous message.
        if (statusMessage != null) {
            // read statusMessage.text
            statusMessageText = statusMessage.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: after setStatusMessage the flags are 0x1, 0x1 & 0x3 is non-zero and the text is
      // set. With flags of 0, no view is touched.
      TextViewBindingAdapter.setText(this.generalInformation, statusMessageText);
    }
  }
}
