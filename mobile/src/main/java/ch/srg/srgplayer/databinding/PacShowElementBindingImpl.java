/*
 * Pushes the section, show and action handler into the pac_show_element views. Each setter records
 * its value, sets its dirty bit and requests a rebind. executeBindings then updates only the views
 * that depend on the changed bits. The section supplies the title text and the show card's label,
 * and the show fills the ShowItemView. The card is wired only from all three values together and
 * only when the handler is non-null. No variable is observable, so a pass is triggered only by the
 * setters and invalidateAll.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.common.data.pac.PacSection;
import ch.srg.srgplayer.common.view.binding.PacBindingAdapterKt;
import ch.srg.srgplayer.common.view.binding.ShowBindingAdapterKt;
import ch.srg.srgplayer.common.view.binding.TextViewBindingAdapterKt;
import ch.srg.srgplayer.common.view.pac.PacSectionHandler;
import ch.srg.srgplayer.common.view.show.ShowItemView;

/**
 * Bound implementation for pac_show_element; both layout variants have the same views, so the sw600dp one extends
 * it. Dirty bits: 0x1 show, 0x2 actionHandler, 0x4 pacSection, 0x8 full refresh.
 */
public class PacShowElementBindingImpl extends PacShowElementBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final CardView mboundView2;

  @NonNull
  private final ShowItemView mboundView3;

  private long mDirtyFlags = -1L;

  public PacShowElementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PacShowElementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // No observable local fields. mapBindings placed the root at 0, the title at 1, the card at 2
    // and the show item view at 3.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    this.mboundView2 = (CardView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ShowItemView) bindings[3];
    this.mboundView3.setTag(null);
    this.pacSectionTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone makes every branch in executeBindings run, because each mask there includes
        // it.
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

  /**
   * Ids 50, 1 and 38 are the BR ids for show, actionHandler and pacSection.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (50 == variableId) {
      setShow((Show) variable);
    }
    else if (1 == variableId) {
      setActionHandler((PacSectionHandler) variable);
    }
    else if (38 == variableId) {
      setPacSection((PacSection) variable);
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
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void setActionHandler(@Nullable PacSectionHandler ActionHandler) {
    this.mActionHandler = ActionHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setPacSection(@Nullable PacSection PacSection) {
    this.mPacSection = PacSection;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Show show = mShow;
    PacSectionHandler actionHandler = mActionHandler;
    PacSection pacSection = mPacSection;
    String pacSectionLabel = null;
    // This local shadows the pacSectionTitle view field, so the view is reached through this.
    String pacSectionTitle = null;

    // 0xc means pacSection or a full refresh. A null section leaves both label and title null, and
    // both nulls are still passed to the views.
    if ((dirtyFlags & 0xcL) != 0) {
        if (pacSection != null) {
            pacSectionLabel = pacSection.getLabel();
            pacSectionTitle = pacSection.getTitle();
        }
        this.mboundView3.setLabel(pacSectionLabel);
        TextViewBindingAdapterKt.setTextOrHideIfEmpty(this.pacSectionTitle, pacSectionTitle);
    }
    // 0xf means any change. Without a handler the card is not rebound at all. Setting a handler
    // later (0x2) runs this branch with the current section and show.
    if ((dirtyFlags & 0xfL) != 0 && actionHandler != null) {
        // pac_section_element, show_element, actionHandler (requireAll)
        PacBindingAdapterKt.setPacShowElement(this.mboundView2, pacSection, show, actionHandler);
    }
    // 0x9 means show or a full refresh, so a change to the section or handler alone leaves the
    // show item view untouched.
    if ((dirtyFlags & 0x9L) != 0) {
        ShowBindingAdapterKt.setShowToShowItemView(this.mboundView3, show);
    }
  }
}
