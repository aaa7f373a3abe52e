/*
 * Shows a Media's title and description in two TextViews inside a ScrollView, reading them from a
 * LiveData that the binding observes. setMedia registers the LiveData in local field slot 0,
 * stores it, sets dirty bit 0x1 and requests a rebind. Later emissions of that LiveData arrive in
 * onFieldChange, which sets the same bit and asks for another pass. executeBindings clears the
 * flags under the lock and reads the LiveData's current value; as with any LiveData in data
 * binding, emissions are observed only once a LifecycleOwner is set on the binding.
 */
package ch.srg.srgplayer.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 a variable changed, 0x2 full invalidate.
 */
public class FragmentMediaMoreInfoBindingImpl extends FragmentMediaMoreInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public FragmentMediaMoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: ScrollView at 0, the title TextView at 1 and the description
    // TextView at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentMediaMoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, index 0, holds the observer for the media LiveData.
    super(bindingComponent, root, 1);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setMedia((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMedia(@Nullable androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> media) {
    // Registering before storing moves observation from any earlier LiveData to this one; null
    // just drops the old registration.
    updateLiveDataRegistration(0, media);
    this.mMedia = media;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> media = mMedia;

    if (dirtyFlags != 0) {
      // A null LiveData or a null value gives null for both texts, so before the first emission
      // neither title nor description comes from data.
      ch.srg.dataProvider.integrationlayer.data.remote.Media mediaValue = media != null ? media.getValue() : null;
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mediaValue != null ? mediaValue.getTitle() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mediaValue != null ? mediaValue.getDescription() : null);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the media LiveData; returning true makes the base class schedule a rebind, while
    // other slots are ignored.
    if (localFieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
