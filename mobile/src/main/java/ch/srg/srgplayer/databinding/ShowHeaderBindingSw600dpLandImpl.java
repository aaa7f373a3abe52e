/*
 * Binds one Show to the header views of this layout variant. setShow writes the show field, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then writes the title, backdrop image and
 * badge, and shows the favorite button only while a show is present. Dirty bits are accessed only
 * under synchronized(this) and are reset at the start of each pass.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

public class ShowHeaderBindingSw600dpLandImpl extends ShowHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are located by id. mapBindings stores the edge view,
     * subscribe button and description at slots 5, 6 and 7 of its result array.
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

    public ShowHeaderBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 sizes the bindings array to hold slots 0 through 7, which the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShowHeaderBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // returns false. The argument order must match the base class constructor.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.view.View) bindings[5]
            , (ch.srg.srgplayer.common.view.EllipsizedTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Each view kept in a field has its tag reset to null, the root ConstraintLayout included.
        this.broadcastInformationBadge.setTag(null);
        this.buttonToggleFavorite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showImageBackdrop.setTag(null);
        this.showTitle.setTag(null);
        setRootTag(root);
        // Requests the first rebind only after all view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 0x2 alone. Because 0x2 & 0x3 is
                // non-zero, the first pass still writes every view.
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
        // Id 50 goes to setShow. For every other id the method returns false, which tells the
        // caller this binding has no such variable.
        if (50 == variableId) {
            setShow((ch.srg.dataProvider.integrationlayer.data.remote.Show) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShow(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Show Show) {
        // The show is stored first, then bit 0x1 is set under the lock. notifyPropertyChanged(50)
        // and requestRebind follow, in that order.
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending flags and clears them in one locked step. A concurrent setShow
            // then sets a fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String showTitle = null;
        int showShowVISIBLEShowGONE = 0;
        ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
        ch.srg.dataProvider.integrationlayer.data.ImageUrl showImageUrl = null;
        boolean showNull = false;

        // Bits 0x1 (show changed) and 0x2 (initial bind) both fall in mask 0x3. Example: the first
        // pass has flags 0x2, so the show is read even if setShow was never called.
        if ((dirtyFlags & 0x3L) != 0) {



                // The getters are called only for a non-null show; otherwise the title and image
                // URL stay null.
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
            // A show present gives View.VISIBLE; a null show gives View.GONE, which hides the
            // favorite button.
            this.buttonToggleFavorite.setVisibility(showShowVISIBLEShowGONE);
            ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt.loadImageCropCenter(this.showImageBackdrop, showImageUrl, 2, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTitle, showTitle);
            // The content description is copied from the title only when getBuildSdkInt() is 4 or
            // higher.
            if (getBuildSdkInt() >= 4) {
                this.showImageBackdrop.setContentDescription(showTitle);
            }
        }
    }
    // dirty flag; bit 0x1: show, bit 0x2: initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
