/*
 * Renders a ShowElement into the card_show_element card, with the show's title as the card's
 * content description and the element's label and show in its ShowItemView. setShowElement records
 * the element, sets bit 0x1, notifies observers and requests a rebind. executeBindings swaps the
 * mask to zero under the lock and derives show, label and title from the element. It writes them
 * to the views only when bit 0x1 or the refresh bit 0x2 is set.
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
import ch.srg.srgplayer.tv.model.ShowElement;

public class CardShowElementBindingImpl extends CardShowElementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Every bit starts set. The constructor's invalidateAll then replaces the mask with 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final CardView mboundView0;
  @NonNull
  private final ShowItemView mboundView1;

  public CardShowElementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Gathers the CardView root and the ShowItemView, with no includes or id-only views, because
    // both tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CardShowElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
      // Bit 0x2 is reserved for a full refresh and is covered by the 0x3 masks in executeBindings,
      // so the next pass redraws the card.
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
    // Only id 12 is recognised. Anything else returns false and leaves the element unchanged.
    if (12 == variableId) {
      setShowElement((ShowElement) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowElement(@Nullable ShowElement ShowElement) {
    this.mShowElement = ShowElement;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the mask together keeps a concurrent setShowElement from losing its
      // bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ch.srg.dataProvider.integrationlayer.data.remote.Show showElementShow = null;
    ch.srg.srgplayer.tv.model.ShowElement showElement = mShowElement;
    java.lang.String showTitle = null;
    java.lang.String showElementLabel = null;

    // Mask 0x3 covers the element bit and the refresh bit, so any element change or a full refresh
    // recomputes every derived value.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null element leaves show, label and title null, so the views are cleared instead of
      // throwing.
      if (showElement != null) {
        // read showElement.show
        showElementShow = showElement.getShow();
        // read showElement.label
        showElementLabel = showElement.getLabel();
      }

      // read showElement.show.title
      showTitle = (showElementShow != null) ? showElementShow.getTitle() : null;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // The content description is set only when getBuildSdkInt reports at least 4. Example: a
      // show titled "News" gives the card the description "News", and a missing show gives null.
      if (getBuildSdkInt() >= 4) {
        this.mboundView0.setContentDescription(showTitle);
      }
      // The label comes straight from the element, while the show goes through the shared adapter,
      // which may receive null.
      this.mboundView1.setLabel(showElementLabel);
      ShowBindingAdapterKt.setShowToShowItemView(this.mboundView1, showElementShow);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: this binding observes no fields.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): showElement
      flag 1 (0x2L): null
    flag mapping end*/
}
