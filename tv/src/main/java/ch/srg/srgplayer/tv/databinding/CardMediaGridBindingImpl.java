/*
 * Implements the card_media_grid binding by recording changed inputs in a bit mask and pushing
 * them into the card's MediaItemView on the next rebind. Each setter stores its value, sets its
 * bit, notifies observers and requests a rebind. executeBindings then takes and clears the mask
 * under the object's lock. It calls the shared media adapters only for the bits that are set. Bit
 * 0x1 tracks the title flag, 0x2 the media, and 0x4 forces a full refresh.
 */
package ch.srg.srgplayer.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt;
import ch.srg.srgplayer.common.view.media.MediaItemView;

public class CardMediaGridBindingImpl extends CardMediaGridBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4 before the
   * first binding pass.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final CardView mboundView0;
  @NonNull
  private final MediaItemView mboundView1;

  public CardMediaGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for two views. No included layouts or id-tagged views are registered,
    // because both static tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CardMediaGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Index 0 must be the CardView root and index 1 the MediaItemView, otherwise these casts
    // throw.
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (MediaItemView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 belongs to neither variable, yet it falls inside both masks tested later (0x6 and
      // 0x7), so both adapters run with the current values.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero mask, including 0x4 alone, counts as a pending binding until executeBindings
      // clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only ids 3 and 8 are accepted. Any other id leaves the fields untouched and returns false,
    // so the caller knows this layout lacks that variable.
    if (3 == variableId) {
      setDisplayShowTitle((Boolean) variable);
    }
    else if (8 == variableId) {
      setMedia((Media) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDisplayShowTitle(@Nullable Boolean DisplayShowTitle) {
    this.mDisplayShowTitle = DisplayShowTitle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setMedia(@Nullable Media Media) {
    this.mMedia = Media;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the mask in one locked step means a setter running afterwards marks
      // bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean displayShowTitle = mDisplayShowTitle;
    ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;

    // The content description depends only on media. Mask 0x6 matches the media bit and the
    // refresh bit, so a change to the title flag alone (0x1) skips this call.
    if ((dirtyFlags & 0x6L) != 0) {
      MediaBindingAdapterKt.setMediaContentDescription(this.mboundView1, media);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Example: after only setDisplayShowTitle the mask is 0x1, and 0x1 & 0x7 is nonzero, so the
      // item view gets the current media together with the new flag.
      MediaBindingAdapterKt.setMediaToMediaItemView(this.mboundView1, media, displayShowTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable fields are tracked, matching the zero local field count
    // given to super.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): displayShowTitle
      flag 1 (0x2L): media
      flag 2 (0x4L): null
    flag mapping end*/
}
