/*
 * Keeps the pac_show_access_search views in step with their variables. Setters record a value and
 * set bits in mDirtyFlags, and executeBindings later reads and clears those bits to decide which
 * views to touch. The radioAvailable LiveData is registered as observable local field 0, so each
 * new value reaches onFieldChange, which marks the same bit that its setter marks. Both buttons go
 * through _internalCallbackOnClick, which tells them apart by the id given to each OnClickListener
 * and calls the action handler that is current at click time.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ch.srg.srgplayer.common.data.pac.PacSection;
import ch.srg.srgplayer.common.view.pac.PacSectionHandler;
import ch.srg.srgplayer.generated.callback.OnClickListener;

import com.google.android.material.button.MaterialButton;

/**
 * Bound implementation for pac_show_access_search: button 1 opens the TV show access, button 2 the radio one; button
 * 2 is visible only while radioAvailable (observed as local field 0) holds true.
 */
public class PacShowAccessSearchBindingImpl extends PacShowAccessSearchBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback2;

  /**
   * Starts with every bit set and is then reset to 0x10 by invalidateAll in the constructor. Bit
   * 0x1 marks radioAvailable, and 0x10 marks a full refresh that also attaches the click
   * listeners.
   */
  private long mDirtyFlags = -1L;

  public PacShowAccessSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PacShowAccessSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // One local field, the radioAvailable LiveData. mapBindings placed the root at index 0, the TV
    // button at 1 and the radio button at 2, which is why the order is crossed here.
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[2]
        , (MaterialButton) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.buttonRadioShows.setTag(null);
    this.buttonTvShows.setTag(null);
    setRootTag(root);
    // Ids 1 and 2 are how _internalCallbackOnClick later tells the TV button from the radio
    // button.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
   * Ids 47, 1 and 43 are the BR ids for section, actionHandler and radioAvailable.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (47 == variableId) {
      setSection((PacSection) variable);
    }
    else if (1 == variableId) {
      setActionHandler((PacSectionHandler) variable);
    }
    else if (43 == variableId) {
      setRadioAvailable((LiveData<Boolean>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSection(@Nullable PacSection Section) {
    this.mSection = Section;
    notifyPropertyChanged(47);
  }

  @Override
  public void setActionHandler(@Nullable PacSectionHandler ActionHandler) {
    // No dirty bit is set because the handler is read at click time, so a new handler takes effect
    // without a rebind.
    this.mActionHandler = ActionHandler;
    notifyPropertyChanged(1);
  }

  @Override
  public void setRadioAvailable(@Nullable LiveData<Boolean> RadioAvailable) {
    // Moves the observer from any previous LiveData to this one under local field 0. A LiveData is
    // only observed once the binding has a lifecycle owner.
    updateLiveDataRegistration(0, RadioAvailable);
    this.mRadioAvailable = RadioAvailable;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is radioAvailable; fieldId 0 is the whole-value change.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class that a rebind is needed.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under the lock means a setter that runs during this pass sets
      // bits for the next pass instead of having them lost.
      mDirtyFlags = 0;
    }
    LiveData<Boolean> radioAvailable = mRadioAvailable;

    // 0x11 means radioAvailable or a full refresh. For example, a LiveData emission sets only 0x1,
    // so the visibility is refreshed while the click listeners attached under 0x10 are left as
    // they are.
    if ((dirtyFlags & 0x11L) != 0) {
        // read radioAvailable.getValue(), null counted as false
        boolean available = ViewDataBinding.safeUnbox(radioAvailable != null ? radioAvailable.getValue() : null);
        this.buttonRadioShows.setVisibility(available ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        this.buttonTvShows.setOnClickListener(mCallback1);
        this.buttonRadioShows.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    PacSectionHandler actionHandler = mActionHandler;
    if (actionHandler == null) {
      return;
    }
    if (sourceId == 1) {
      actionHandler.openTVShowAccess();
    } else {
      actionHandler.openRadioShowAccess();
    }
  }
}
