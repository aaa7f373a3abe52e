/*
 * Binds a Show and its favorite state to the header row. Three dirty bits are used: 0x1 for the
 * show, 0x2 for the favorite entry and 0x4 for invalidateAll. executeBindings snapshots and clears
 * the bits. It refreshes the title, description and badge when 0x1 or 0x4 is set (mask 0x5), and
 * the subscribe button's label, icon and content description when 0x2 or 0x4 is set (mask 0x6).
 * Changing only the favorite entry therefore leaves the show texts untouched, and changing only
 * the show leaves the button untouched.
 */
package ch.srg.srgplayer.tv.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.common.data.entity.FavoriteEntity;
import ch.srg.srgplayer.tv.R;

public class RowShowHeaderBindingImpl extends RowShowHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two guidelines have no binding expressions, so they are found by id in slots 5 and
        // 6. Slots 1 to 4 hold tagged views, and slot 0 holds the root frame.
        sViewsWithIds.put(R.id.screen_center, 5);
        sViewsWithIds.put(R.id.screen_v_center, 6);
    }

    public RowShowHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots, numbered 0 through 6, which match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowShowHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view and becomes the detailsFrame field, so unlike the other
        // implementations no separate private reference to the root is kept.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags on the five bound views; the guidelines are skipped because they
        // were found by id.
        this.broadcastInformationBadge.setTag(null);
        this.buttonToggleSubscribe.setTag(null);
        this.detailsFrame.setTag(null);
        this.showDescription.setTag(null);
        this.showTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x6, so a full invalidation refreshes every
                // bound view.
                mDirtyFlags = 0x4L;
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
        // 11 is the variable id for show and 4 the id for the favorite entry; any other id returns
        // false.
        if (11 == variableId) {
            setShow((ch.srg.dataProvider.integrationlayer.data.remote.Show) variable);
        }
        else if (4 == variableId) {
            setFavoriteEntry((ch.srg.srgplayer.common.data.entity.FavoriteEntity) variable);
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
            // OR-ing keeps the other pending bits, so setting the show right after the favorite
            // entry gives 0x3 and refreshes both groups in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setFavoriteEntry(@Nullable FavoriteEntity FavoriteEntity) {
        this.mFavoriteEntry = FavoriteEntity;
        synchronized(this) {
            // Only bit 0x2 is set, which limits the next pass to the subscribe button unless
            // another bit is also pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter called during this pass
            // schedule a new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
        java.lang.String showTitle = null;
        ch.srg.srgplayer.common.data.entity.FavoriteEntity favoriteEntry = mFavoriteEntry;
        java.lang.String contentDescription = null;
        java.lang.String buttonLabel = null;
        Drawable buttonIcon = null;

        // For example, after setShow alone the flags are 0x1: 0x1 & 0x5 is 1, so the show texts
        // update, while 0x1 & 0x6 is 0, so the button is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                if (show != null) {
                    // read show.title
                    showTitle = show.getTitle();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A stored favorite entry means the show is a favorite
            boolean isFavorite = favoriteEntry != null;
            // Strings are loaded from the button's own resources; the accessibility text names the
            // action the button will perform, remove or add.
            contentDescription = this.buttonToggleSubscribe.getResources().getString(isFavorite
                    ? R.string.ACCESSIBILITY_REMOVE_FROM_FAVORITE : R.string.ACCESSIBILITY_ADD_TO_FAVORITE);
            buttonLabel = this.buttonToggleSubscribe.getResources().getString(isFavorite
                    ? R.string.FAVORITE_BUTTON_LABEL_ON : R.string.FAVORITE_BUTTON_LABEL_OFF);
            Context context = this.buttonToggleSubscribe.getContext();
            // AppCompatResources.getDrawable is used so the icon resolves through AppCompat,
            // including vector drawables on older platform versions.
            buttonIcon = AppCompatResources.getDrawable(context, isFavorite
                    ? R.drawable.ic_menu_favorite_on : R.drawable.ic_menu_favorite_off);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Guards the setContentDescription call behind platform API level 4.
            if(getBuildSdkInt() >= 4) {
                this.buttonToggleSubscribe.setContentDescription(contentDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonToggleSubscribe, buttonLabel);
            this.buttonToggleSubscribe.setIcon(buttonIcon);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapters receive the show even when it is null, so a cleared show still reaches
            // the badge and description views.
            ch.srg.srgplayer.common.view.binding.ShowBindingAdapterKt.showBroadcastInformationBadge(this.broadcastInformationBadge, show);
            ch.srg.srgplayer.common.view.binding.ShowBindingAdapterKt.cleanShowDescription(this.showDescription, show);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTitle, showTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
