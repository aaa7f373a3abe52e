/*
 * Renders a Media into the description views. setMedia, or setVariable with id 8, stores the
 * media, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock, reads the show, title and description
 * from the media, pushes the text to the text views, and hands the whole media to shared adapters
 * for the badge, capabilities, duration and time. Because both bits are tested with the same mask
 * 0x3, any change refreshes all seven bound views.
 */
package ch.srg.srgplayer.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.tv.R;

public class MediaDetailsDescriptionViewBindingImpl extends MediaDetailsDescriptionViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only dates_and_badge is looked up by id, into slot 8, because it has no binding
        // expression; the bound views in slots 1 to 7 are found through their layout tags.
        sViewsWithIds.put(R.id.dates_and_badge, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MediaDetailsDescriptionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses nine slots: 0 for the root and 1 to 8 for the views passed to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MediaDetailsDescriptionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (ch.srg.srgplayer.common.view.media.MediaCapabilitiesView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags on the root and the seven bound views; datesAndBadge is skipped
        // because it was found by id and carries no such tag.
        this.mboundView0.setTag(null);
        this.mediaBadge.setTag(null);
        this.mediaCapabilities.setTag(null);
        this.mediaDescription.setTag(null);
        this.mediaDuration.setTag(null);
        this.mediaTimeAndRemainingTime.setTag(null);
        this.mediaTitle.setTag(null);
        this.showTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means "rebind everything", kept separate from the media bit 0x1;
                // executeBindings treats both alike because it tests them with one mask.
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
        // 8 is the variable id for media. Any other id returns false so the caller knows this
        // layout does not own that variable.
        if (8 == variableId) {
            setMedia((Media) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable Media Media) {
        this.mMedia = Media;
        synchronized(this) {
            // OR-ing keeps any flag that is already pending, such as 0x2 from invalidateAll, so a
            // media change cannot cancel a full refresh.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners of id 8 before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the flags under the lock means a setMedia call made during
            // this pass sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String showTitleShowTitle = null;
        // Reads mMedia once into a local, so every view in this pass is fed from the same media
        // reference.
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        java.lang.String showTitle = null;
        java.lang.String mediaDescription = null;
        ch.srg.dataProvider.integrationlayer.data.remote.Show showShow = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null media, the show, the title and the description all stay null, and
                // the title and description views receive null text.
                if (media != null) {
                    // read media.show
                    showShow = media.getShow();
                    // read media.title
                    showTitle = media.getTitle();
                    // read media.description
                    mediaDescription = media.getDescription();
                }

                // The show title is read only when the media has a show; otherwise
                // showTitleShowTitle stays null and the showTitle view receives null.
                if (showShow != null) {
                    // read media.show.title
                    showTitleShowTitle = showShow.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapters receive the whole media, even when it is null. For example, after
            // setMedia(null) the flags are 0x1, and 0x1 & 0x3 is nonzero, so this block runs with
            // media null.
            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaBadge(this.mediaBadge, media);
            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaCapabilities(this.mediaCapabilities, media, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediaDescription, mediaDescription);
            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaDurationMn(this.mediaDuration, media);
            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaTimeAndRemainingTime(this.mediaTimeAndRemainingTime, media);
            // The local named showTitle holds the media's own title, while showTitleShowTitle
            // holds the title of the media's show.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediaTitle, showTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTitle, showTitleShowTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
