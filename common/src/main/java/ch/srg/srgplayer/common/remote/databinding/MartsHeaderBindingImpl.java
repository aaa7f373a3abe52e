/*
 * Pushes a UserProfile into the header's image and text views through UserProfileBindingAdapter.
 * Setters and invalidateAll set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits in one step and runs the adapters. Bit 0x1
 * marks a changed profile and bit 0x2 marks a full invalidation; setVariable accepts only
 * BR.userProfile.
 */
package ch.srg.srgplayer.common.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.remote.BR;
import ch.srg.srgplayer.common.view.UserProfileBindingAdapter;

public class MartsHeaderBindingImpl extends MartsHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public MartsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The 3 is the number of tagged views to collect; they arrive in bindings[0..2] in the order
    // the super constructor expects.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private MartsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    super(bindingComponent, root[0], 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.imageProfile.setTag(null);
    this.marts.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    // Sets only bit 0x2, which still lies inside the 0x3 mask, so the first executeBindings
    // applies the profile even if it is still null.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.userProfile == variableId) {
      setUserProfile((ch.srg.identity.data.model.UserProfile) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUserProfile(@Nullable ch.srg.identity.data.model.UserProfile UserProfile) {
    this.mUserProfile = UserProfile;
    synchronized(this) {
      // OR keeps a pending 0x2 invalidation; for example 0x2 | 0x1 gives 0x3, and both are handled
      // in a single pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.userProfile);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // The layout has no observable fields, so no field change ever triggers a rebind.
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the same lock used by the setters means a change arriving during binding
      // sets fresh bits and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    ch.srg.identity.data.model.UserProfile userProfile = mUserProfile;
    // Either bit is enough: after setUserProfile only 0x1 is set, and 0x1 & 0x3 is nonzero, so
    // both adapters receive the current profile, null included.
    if ((dirtyFlags & 0x3L) != 0) {
      UserProfileBindingAdapter.setUserProfileImageView(this.imageProfile, userProfile);
      UserProfileBindingAdapter.setUserProfile(this.text, userProfile);
    }
  }
}
// flag mapping
//   flag 0 (0x1L): userProfile
//   flag 1 (0x2L): null
// flag mapping end
