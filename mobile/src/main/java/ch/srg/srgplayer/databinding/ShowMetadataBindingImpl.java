/*
 * Binds a Show, a FavoriteEntity and a FavoriteActionHandler to a card view. Each setter sets its
 * own dirty bit and requests a rebind. executeBindings then updates only the views whose input
 * bits are set: show data for 0x2, the favorite icon and description for 0x4, and everything for
 * the initial bit 0x8. Two click listeners, created with source ids 1 and 2, both lead to
 * _internalCallbackOnClick. It forwards the current show to the handler and does nothing when no
 * handler is set.
 */
package ch.srg.srgplayer.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt;

public class ShowMetadataBindingImpl extends ShowMetadataBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The guideline is the only view found by id, at slot 6. The constructor reads slots 0 to
        // 5 for the other views.
        sViewsWithIds.put(R.id.guideline_vertical, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public ShowMetadataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 7 gives slots 0 through 6, matching the indices the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShowMetadataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.buttonToggleFavorite.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.showEpisodeCount.setTag(null);
        this.showImage.setTag(null);
        this.showMetadataContainer.setTag(null);
        this.showTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        mCallback44 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-bind bit. It matches masks 0xa, 0xc and 0x8 below, so the
                // first pass writes every view and attaches both listeners.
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
        // Ids 14, 50 and 15 map to the handler, the show and the favorite entry. Any other id
        // returns false.
        if (14 == variableId) {
            setFavoriteActionHandler((ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler) variable);
        }
        else if (50 == variableId) {
            setShow((ch.srg.dataProvider.integrationlayer.data.remote.Show) variable);
        }
        else if (15 == variableId) {
            setFavoriteEntry((ch.srg.srgplayer.common.data.entity.FavoriteEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFavoriteActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler FavoriteActionHandler) {
        this.mFavoriteActionHandler = FavoriteActionHandler;
        synchronized(this) {
            // Bit 0x1 falls under no view mask below except the outer 0xf check. A new handler
            // alone therefore rewrites no view, and clicks pick it up from the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setShow(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Show Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setFavoriteEntry(@Nullable ch.srg.srgplayer.common.data.entity.FavoriteEntity FavoriteEntry) {
        this.mFavoriteEntry = FavoriteEntry;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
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
        ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler favoriteActionHandler = mFavoriteActionHandler;
        boolean favoriteEntryNull = false;
        ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
        ch.srg.dataProvider.integrationlayer.data.ImageUrl showImageUrl = null;
        boolean showNull = false;
        Drawable favoriteDrawable = null;
        ch.srg.srgplayer.common.data.entity.FavoriteEntity favoriteEntry = mFavoriteEntry;
        int favoriteContentDescriptionRes = 0;
        java.lang.String showTitle = null;
        int showShowNullVISIBLEGONE = 0;
        java.lang.String boundShowTitle = null;

        // Mask 0xf is the union of all four variable bits, so this block is skipped only when
        // nothing changed.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xa is show (0x2) or initial bind (0x8). It guards every value derived from the
            // show.
            if ((dirtyFlags & 0xaL) != 0) {

                    // read show != null
                    showNull = (show) != (null);
                if((dirtyFlags & 0xaL) != 0) {
                    if(showNull) {
                            // Bit 0x800 is set only for a non-null show and is tested below before
                            // the title is fetched.
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read show != null ? View.VISIBLE : View.GONE
                    showShowNullVISIBLEGONE = ((showNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                if (show != null) {
                    // read show.imageUrl
                    showImageUrl = show.getImageUrl();
                }
            }
            // Mask 0xc is favorite entry (0x4) or initial bind (0x8). It guards the favorite icon
            // and its content description.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read favoriteEntry == null
                    favoriteEntryNull = (favoriteEntry) == (null);
                if((dirtyFlags & 0xcL) != 0) {
                    if(favoriteEntryNull) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !favoriteEntry == null ? R.string.ACCESSIBILITY_REMOVE_FROM_FAVORITE : R.string.ACCESSIBILITY_ADD_TO_FAVORITE
                    favoriteContentDescriptionRes = ((favoriteEntryNull) ? (R.string.ACCESSIBILITY_ADD_TO_FAVORITE) : (R.string.ACCESSIBILITY_REMOVE_FROM_FAVORITE));


                    // read !favoriteEntry == null ? R.drawable.ic_favorite_player_on : R.drawable.ic_favorite_player_off
                    favoriteDrawable = ((favoriteEntryNull) ? (AppCompatResources.getDrawable(buttonToggleFavorite.getContext(), R.drawable.ic_favorite_player_off)) : (AppCompatResources.getDrawable(buttonToggleFavorite.getContext(), R.drawable.ic_favorite_player_on)));
            }
        }

        // Example: setShow(s) with s non-null gives flags 0x2, then 0x800 is added, so getTitle
        // runs. For a null show 0x400 is set instead and the title stays null.
        if ((dirtyFlags & 0x800L) != 0) {


                if (show != null) {
                    // read show.title
                    showTitle = show.getTitle();
                }
        }
        // A null show gives a null bound title, which clears the text.
        if ((dirtyFlags & 0xaL) != 0) {

                // read show != null ? show.title : null
                boundShowTitle = ((showNull) ? (showTitle) : (null));
        }
        // Listeners are attached only on the initial bind, because the callbacks read mShow and
        // mFavoriteActionHandler when a click happens, not at bind time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonToggleFavorite.setOnClickListener(mCallback44);
            this.showMetadataContainer.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The content description is updated only when getBuildSdkInt() is 4 or more. The
            // drawable is set either way.
            if (getBuildSdkInt() >= 4) {

                    this.buttonToggleFavorite.setContentDescription(this.buttonToggleFavorite.getResources().getString(favoriteContentDescriptionRes));
            }
            ImageViewBindingAdapter.setImageDrawable(this.buttonToggleFavorite, favoriteDrawable);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null show hides the whole card with GONE, yet the episode count adapter still
            // receives the null show.
            this.mboundView0.setVisibility(showShowNullVISIBLEGONE);
            ch.srg.srgplayer.common.view.binding.ShowBindingAdapterKt.setShowEpisodeCount(this.showEpisodeCount, show);
            ImageBindingAdapterKt.loadImage(this.showImage, showImageUrl, 0);
            TextViewBindingAdapter.setText(this.showTitle, boundShowTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the container click and calls onMoreEpisodesClicked; id 2 comes
        // from the favorite button and calls onFavoriteToggleClicked.
        switch(sourceId) {
            case 1: {
                // favoriteActionHandler != null
                boolean favoriteActionHandlerJavaLangObjectNull = false;
                // show
                ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
                // favoriteActionHandler
                ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler favoriteActionHandler = mFavoriteActionHandler;



                // favoriteActionHandler != null
                favoriteActionHandlerJavaLangObjectNull = (favoriteActionHandler) != (null);
                // With no handler set the click is ignored. The show passed on is whatever mShow
                // holds at click time and may be null.
                if (favoriteActionHandlerJavaLangObjectNull) {




                    favoriteActionHandler.onMoreEpisodesClicked(show);
                }
                break;
            }
            case 2: {
                // show
                ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
                // favoriteActionHandler
                ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler favoriteActionHandler = mFavoriteActionHandler;
                // favoriteActionHandler != null
                boolean favoriteActionHandlerJavaLangObjectNull = false;



                // favoriteActionHandler != null
                favoriteActionHandlerJavaLangObjectNull = (favoriteActionHandler) != (null);
                if (favoriteActionHandlerJavaLangObjectNull) {




                    // Toggling is left to the handler. This binding redraws the favorite icon only
                    // when setFavoriteEntry is called.
                    favoriteActionHandler.onFavoriteToggleClicked(show);
                }
                break;
            }
        }
    }
    // dirty flag; bit 0x1: favoriteActionHandler, bit 0x2: show, bit 0x4: favoriteEntry, bit 0x8: initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
