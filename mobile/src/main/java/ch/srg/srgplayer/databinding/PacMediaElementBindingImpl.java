/*
 * Binds the pac_media_element views to a section, a media item and an action handler. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and refreshes only the views that depend on the changed
 * values. The card gets all three values, the MediaItemView gets the section label and the media,
 * and the title TextView gets the section title.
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

public class PacMediaElementBindingImpl extends PacMediaElementBinding {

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

  public PacMediaElementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps four views: index 0 is the root ConstraintLayout, 1 the title TextView, 2 the CardView
    // and 3 the MediaItemView, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PacMediaElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ch.srg.srgplayer.common.view.media.MediaItemView) bindings[3];
    this.mboundView3.setTag(null);
    this.pacSectionTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits collapse into 0x8; every mask tested in
        // executeBindings contains 0x8, so everything is refreshed.
        mDirtyFlags = 0x8L;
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
    // These ids are the same ones each setter passes to notifyPropertyChanged; any other id
    // changes nothing and returns false.
    if (27 == variableId) {
      setMedia((ch.srg.dataProvider.integrationlayer.data.remote.Media) variable);
    }
    else if (1 == variableId) {
      setActionHandler((ch.srg.srgplayer.common.view.pac.PacSectionHandler) variable);
    }
    else if (38 == variableId) {
      setPacSection((ch.srg.srgplayer.common.data.pac.PacSection) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMedia(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Media Media) {
    this.mMedia = Media;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setActionHandler(@Nullable ch.srg.srgplayer.common.view.pac.PacSectionHandler ActionHandler) {
    this.mActionHandler = ActionHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setPacSection(@Nullable ch.srg.srgplayer.common.data.pac.PacSection PacSection) {
    this.mPacSection = PacSection;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the flags are copied and cleared inside the lock, a setter that runs during the
      // rest of this pass sets a new bit and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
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

        // Label and title are read only when pacSection or a full refresh is pending; a null
        // section leaves both null, and the adapters below receive null.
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

        // Runs on any dirty bit, so changing only the action handler (0x2) still refreshes the
        // card.
        PacBindingAdapterKt.setPacMediaElement(this.mboundView2, pacSection, media, actionHandler);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        MediaBindingAdapterKt.setLabelToMediaItemView(this.mboundView3, pacSectionLabel);
        TextViewBindingAdapterKt.setTextOrHideIfEmpty(this.pacSectionTitle, pacSectionTitle);
    }
    // For example, setMedia alone gives 0x1: it passes 0xf and 0x9 but not 0xc, so the card and
    // the MediaItemView update while the label and title stay unchanged.
    if ((dirtyFlags & 0x9L) != 0) {

        this.mboundView3.setMedia(media);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given zero local fields, so there are no observed fields and no change is
    // reported.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): media
      flag 1 (0x2L): actionHandler
      flag 2 (0x4L): pacSection
      flag 3 (0x8L): null
    flag mapping end*/
}
