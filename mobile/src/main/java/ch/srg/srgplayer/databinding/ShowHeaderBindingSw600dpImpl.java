/*
 * Fills a show header from one Show. setShow stores the show, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings then copies the show's title and image URL into the views, passes the
 * show to the badge adapter, and hides the favorite button when no show is set. mDirtyFlags is
 * read and written only inside synchronized(this), and each binding pass clears it.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

public class ShowHeaderBindingSw600dpImpl extends ShowHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings puts each view listed here at the given slot of its result array; the private
     * constructor reads slots 5, 6 and 7 for the edge view, the subscribe button and the
     * description.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edge_bottom_drawable, 5);
        sViewsWithIds.put(R.id.button_toggle_subscribe, 6);
        sViewsWithIds.put(R.id.show_description, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShowHeaderBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an 8-slot array, covering view indices 0 to 7 as the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShowHeaderBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, which matches onFieldChange always returning false: no observable
        // fields are watched. The casts must follow the parameter order of the ShowHeaderBinding
        // constructor.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.view.View) bindings[5]
            , (ch.srg.srgplayer.common.view.EllipsizedTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tag on each view that is now held in a field, including the root at slot 0.
        this.broadcastInformationBadge.setTag(null);
        this.buttonToggleFavorite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showImageBackdrop.setTag(null);
        this.showTitle.setTag(null);
        setRootTag(root);
        // Runs last, so the first binding pass is requested only after every view field has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so the all-ones starting value becomes 0x2. That bit
                // still matches mask 0x3 in executeBindings, so every view is written on the first
                // pass.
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
        // Only variable id 50 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (50 == variableId) {
            setShow((ch.srg.dataProvider.integrationlayer.data.remote.Show) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShow(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Show Show) {
        // The field is set before the dirty bit, so the pass that follows reads the new show.
        // notifyPropertyChanged(50) then tells listeners about property 50.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under the lock. A setShow that runs during this
            // pass sets bit 0x1 again and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String showTitle = null;
        int showShowVISIBLEShowGONE = 0;
        ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
        ch.srg.dataProvider.integrationlayer.data.ImageUrl showImageUrl = null;
        boolean showNull = false;

        // Mask 0x3 covers a show change (0x1) and the initial bind (0x2). Example: after
        // setShow(s) the flags are 0x1, and 0x1 & 0x3 = 1, so every view is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null show, showImageUrl and showTitle stay null, so the title is cleared
                // and the image adapter gets a null URL.
                if (show != null) {
                    // read Show.imageUrl
                    showImageUrl = show.getImageUrl();
                    // read Show.title
                    showTitle = show.getTitle();
                }


                // read Show != null
                showNull = (show) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(showNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Show != null ? View.VISIBLE : View.GONE
                showShowVISIBLEShowGONE = ((showNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ch.srg.srgplayer.common.view.binding.ShowBindingAdapterKt.showBroadcastInformationBadge(this.broadcastInformationBadge, show);
            // Example: a null show gives View.GONE and the favorite button is hidden; a non-null
            // show gives View.VISIBLE.
            this.buttonToggleFavorite.setVisibility(showShowVISIBLEShowGONE);
            ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt.loadImageCropCenter(this.showImageBackdrop, showImageUrl, 2, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTitle, showTitle);
            // The backdrop's content description follows the title only when getBuildSdkInt() is
            // at least 4; otherwise it is left as it was.
            if (getBuildSdkInt() >= 4) {
                this.showImageBackdrop.setContentDescription(showTitle);
            }
        }
    }
    // dirty flag; bit 0x1: show, bit 0x2: initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
