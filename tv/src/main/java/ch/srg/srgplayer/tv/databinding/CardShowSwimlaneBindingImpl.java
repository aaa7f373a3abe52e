/*
 * Binds a Show to the show card: the CardView root receives the show title as content description,
 * and the ShowItemView receives the whole Show through setShowToShowItemView. setShow stores into
 * the inherited mShow, ORs 0x1 into mDirtyFlags and requests a rebind; invalidateAll sets 0x2
 * instead. executeBindings takes and clears the flags under the lock and applies both views when
 * either bit is set, with a null Show giving a null title.
 */
package ch.srg.srgplayer.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.common.view.binding.ShowBindingAdapterKt;
import ch.srg.srgplayer.common.view.show.ShowItemView;

public class CardShowSwimlaneBindingImpl extends CardShowSwimlaneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2 so the first
   * pass runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final CardView mboundView0;
  @NonNull
  private final ShowItemView mboundView1;

  public CardShowSwimlaneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CardShowSwimlaneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ShowItemView) bindings[1];
    this.mboundView1.setTag(null);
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
    // Id 11 is the same id setShow passes to notifyPropertyChanged; other ids return false.
    if (11 == variableId) {
      setShow((Show) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShow(@Nullable Show Show) {
    this.mShow = Show;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
    java.lang.String showTitle = null;

    // 0x3 covers the show bit and the full-invalidate bit. Right after construction the flags are
    // 0x2, so the title is still read even if setShow was never called.
    if ((dirtyFlags & 0x3L) != 0) {
      // read show.title
      showTitle = (show != null) ? show.getTitle() : null;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // The content description is set only when the platform API level reported by getBuildSdkInt
      // is at least 4.
      if (getBuildSdkInt() >= 4) {
        this.mboundView0.setContentDescription(showTitle);
      }
      ShowBindingAdapterKt.setShowToShowItemView(this.mboundView1, show);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): show
      flag 1 (0x2L): null
    flag mapping end*/
}
