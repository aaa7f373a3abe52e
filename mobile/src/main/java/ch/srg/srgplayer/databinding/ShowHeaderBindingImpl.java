/*
 * Fills the show header from one Show: title text and content description, the backdrop image, the
 * broadcast badge and the visibility of the favorite button. setShow and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits and, when
 * either bit is set, rewrites all of these view properties together. No fields are observed, so
 * views change only through setShow or invalidateAll.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;

public class ShowHeaderBindingImpl extends ShowHeaderBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These three views have ids but no binding expressions. Listing them by id at indexes 5 to 7
    // lets mapBindings find them, and their tags are left alone.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.edge_bottom_drawable, 5);
    sViewsWithIds.put(R.id.button_toggle_subscribe, 6);
    sViewsWithIds.put(R.id.show_description, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ShowHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The binding array has eight slots: indexes 0 to 4 for tagged views and 5 to 7 for the views
    // found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ShowHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is ever registered for observation, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.view.View) bindings[5]
        , (ch.srg.srgplayer.common.view.EllipsizedTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Tags are cleared only on the five views found through their binding tags. Indexes 5 to 7
    // were found by id.
    this.broadcastInformationBadge.setTag(null);
    this.buttonToggleFavorite.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.showImageBackdrop.setTag(null);
    this.showTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x2 marks a full refresh. Both 0x2 and the setShow bit 0x1 fall inside the single 0x3 mask
   * used by executeBindings.
   */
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

  /**
   * Only variable id 50 is accepted, and it goes to setShow. Any other id returns false and
   * changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (50 == variableId) {
      setShow((ch.srg.dataProvider.integrationlayer.data.remote.Show) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the Show before setting bit 0x1, so the pass that runs next reads the new value.
   */
  @Override
  public void setShow(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Show Show) {
    this.mShow = Show;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The flags are copied and zeroed under the lock, so a setShow arriving during the pass sets
   * fresh bits for another pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String showTitleJavaLangObjectNullShowTitle = null;
    ch.srg.dataProvider.integrationlayer.data.ImageUrl showImageUrl = null;
    int ButtonToggleFavoriteViewVISIBLEViewGONE = 0;
    ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
    boolean showJavaLangObjectNull = false;

    // With a null Show the title and imageUrl stay null and the favorite button becomes GONE. For
    // example, setShow(null) clears the title text, loads a null image url and hides the favorite
    // button.
    if ((dirtyFlags & 0x3L) != 0) {
        if (show != null) {
            // read show.imageUrl
            showImageUrl = show.getImageUrl();
            // read show.title
            showTitleJavaLangObjectNullShowTitle = show.getTitle();
        }


            // read show != null
            showJavaLangObjectNull = (show) != (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(showJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // read show != null ? View.VISIBLE : View.GONE
            ButtonToggleFavoriteViewVISIBLEViewGONE = ((showJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // All view updates share one mask, so any change rewrites the badge, the favorite visibility,
    // the image, the title and the content description. The badge adapter receives the whole Show,
    // possibly null.
    if ((dirtyFlags & 0x3L) != 0) {

        ch.srg.srgplayer.common.view.binding.ShowBindingAdapterKt.showBroadcastInformationBadge(this.broadcastInformationBadge, show);
        this.buttonToggleFavorite.setVisibility(ButtonToggleFavoriteViewVISIBLEViewGONE);
        ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt.loadImageCropCenter(this.showImageBackdrop, showImageUrl, 2, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTitle, showTitleJavaLangObjectNullShowTitle);
        // setContentDescription is guarded to run only when the build SDK level is 4 or higher. It
        // uses the same title string as the text, which is null when no Show is set.
        if (getBuildSdkInt() >= 4) {
            this.showImageBackdrop.setContentDescription(showTitleJavaLangObjectNullShowTitle);
        }
    }
  }
}
