/*
 * Binds the same three variables to the same four pac_media_element views as
 * PacMediaElementBindingImpl, with identical dirty bits, masks and adapter calls. Setters record a
 * bit and request a rebind. executeBindings consumes the bits and updates the card, the
 * MediaItemView label and media, and the title text according to which bits are set.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt;
import ch.srg.srgplayer.common.view.binding.PacBindingAdapterKt;
import ch.srg.srgplayer.common.view.binding.TextViewBindingAdapterKt;
import ch.srg.srgplayer.common.view.media.MediaItemView;

public class PacMediaElementBindingSw600dpImpl extends PacMediaElementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final CardView mboundView2;

  @NonNull
  private final MediaItemView mboundView3;

  // mDirtyFlags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PacMediaElementBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PacMediaElementBindingSw600dpImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The zero is the count of observed local fields, which is why onFieldChange never has
    // anything to handle.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Each mapped view's tag is reset to null once it has been captured in a field.
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ch.srg.srgplayer.common.view.media.MediaItemView) bindings[3];
    this.mboundView3.setTag(null);
    this.pacSectionTitle.setTag(null);
    setRootTag(root);
    // Called after every view field is assigned, so the first rebind it requests can touch all of
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A full refresh replaces whatever bits were pending, because 0x8 alone satisfies each mask
      // in executeBindings.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The same ids are reported by notifyPropertyChanged in the matching setters; for an
    // unrecognised id nothing is stored and false is returned.
    if (27 == variableId) {
      setMedia((ch.srg.dataProvider.integrationlayer.data.remote.Media) variable);
    } else if (1 == variableId) {
      setActionHandler((ch.srg.srgplayer.common.view.pac.PacSectionHandler) variable);
    } else if (38 == variableId) {
      setPacSection((ch.srg.srgplayer.common.data.pac.PacSection) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMedia(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Media Media) {
    this.mMedia = Media;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    // Several setter calls before the next frame accumulate bits and are handled in one
    // executeBindings pass.
    super.requestRebind();
  }

  @Override
  public void setActionHandler(
      @Nullable ch.srg.srgplayer.common.view.pac.PacSectionHandler ActionHandler) {
    this.mActionHandler = ActionHandler;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setPacSection(@Nullable ch.srg.srgplayer.common.data.pac.PacSection PacSection) {
    this.mPacSection = PacSection;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Reads and resets the flags atomically, so a bit set by a concurrent setter after this
      // point triggers a further pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // media
    ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
    // actionHandler
    ch.srg.srgplayer.common.view.pac.PacSectionHandler actionHandler = mActionHandler;
    // pacSection
    ch.srg.srgplayer.common.data.pac.PacSection pacSection = mPacSection;
    // pacSection.getLabel()
    java.lang.String pacSectionLabel = null;
    // pacSection.getTitle()
    java.lang.String pacSectionTitle = null;

    if ((dirtyFlags & 0xfL) != 0) {

      // This test is 0x4 or 0x8. For example, setPacSection alone gives 0x4: the label and title
      // are read, the card updates through 0xf, and mask 0x9 fails, so the MediaItemView's media
      // is left alone.
      if ((dirtyFlags & 0xcL) != 0) {

        if (pacSection != null) {
          // read pacSection.getLabel()
          pacSectionLabel = pacSection.getLabel();
          // read pacSection.getTitle()
          pacSectionTitle = pacSection.getTitle();
        }
      }
    }
    if ((dirtyFlags & 0xfL) != 0) {

      // Receives all three values, even when some are null, on any change to any of them.
      PacBindingAdapterKt
              .setPacMediaElement(this.mboundView2, pacSection, media, actionHandler);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      MediaBindingAdapterKt.setLabelToMediaItemView(this.mboundView3, pacSectionLabel);
      TextViewBindingAdapterKt.setTextOrHideIfEmpty(this.pacSectionTitle, pacSectionTitle);
    }
    // Only a media change or a full refresh pushes the media into the MediaItemView.
    if ((dirtyFlags & 0x9L) != 0) {

      this.mboundView3.setMedia(media);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): media
      flag 1 (0x2L): actionHandler
      flag 2 (0x4L): pacSection
      flag 3 (0x8L): null
    flag mapping end*/
}
