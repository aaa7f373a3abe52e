/*
 * Fills the card_media_swimlane card's MediaItemView from a title flag and a Media, using a
 * dirty-bit mask to skip work for inputs that did not change. Setters record the value, raise
 * their bit, fire a property change and ask for a rebind. executeBindings atomically swaps the
 * mask to zero and then applies the content description and the item view update as the bits
 * require. Bit 0x1 marks the flag, 0x2 the media, and 0x4 a full refresh.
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

public class CardMediaSwimlaneBindingImpl extends CardMediaSwimlaneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * All bits are set at construction so nothing is treated as clean before invalidateAll resets
   * the mask to 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final CardView mboundView0;
  @NonNull
  private final MediaItemView mboundView1;

  public CardMediaSwimlaneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects two bound views from root. Both the include table and the id table are null, so
    // only tagged bound views are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CardMediaSwimlaneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The constructor expects the CardView at index 0 and the MediaItemView at index 1, and a
    // mismatch fails on the cast.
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
      // Replaces rather than ORs the mask. 0x4 overlaps both 0x6 and 0x7, so the next pass
      // rewrites the content description and the item view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work whenever any bit survives, and stays true until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 sets the flag and id 8 the media, through the same setters as direct calls. Other ids
    // change nothing and yield false.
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
      // The snapshot and the reset share one lock with the setters, so a value set during the
      // rebind keeps its bit for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean displayShowTitle = mDisplayShowTitle;
    ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;

    // Skipped when only the flag changed: 0x1 & 0x6 is zero, so the description, which depends on
    // media alone, is left as is.
    if ((dirtyFlags & 0x6L) != 0) {
      MediaBindingAdapterKt.setMediaContentDescription(this.mboundView1, media);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Both values are passed together, so a change to either one (0x1 or 0x2) or a full refresh
      // (0x4) reapplies the whole item view.
      MediaBindingAdapterKt.setMediaToMediaItemView(this.mboundView1, media, displayShowTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because this binding tracks no observable local fields.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): displayShowTitle
      flag 1 (0x2L): media
      flag 2 (0x4L): null
    flag mapping end*/
}
