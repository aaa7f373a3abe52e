/*
 * Abstract binding for the show metadata card. It holds three bindable variables, a show, a
 * favorite entry and a favorite action handler, plus public references to six views. Static
 * inflate and bind factories create instances for R.layout.show_metadata. Setters are abstract, so
 * a subclass decides how each assignment marks views for rebinding, while the getters return the
 * stored fields as they are.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

public abstract class ShowMetadataBinding extends ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    protected ch.srg.dataProvider.integrationlayer.data.remote.Show mShow;
    /**
     * Set through the abstract setter; the card implementation chooses the favorite icon and its
     * description from whether this is null.
     */
    @androidx.databinding.Bindable
    protected ch.srg.srgplayer.common.data.entity.FavoriteEntity mFavoriteEntry;
    /**
     * Read when a click happens rather than when views are bound, so changing it affects the next
     * click.
     */
    @androidx.databinding.Bindable
    protected ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler mFavoriteActionHandler;

    // views
    public final ImageButton buttonToggleFavorite;
    public final Guideline guidelineVertical;
    public final TextView showEpisodeCount;
    public final AppCompatImageView showImage;
    public final ConstraintLayout showMetadataContainer;
    public final TextView showTitle;

    /**
     * Subclasses pass the views in this parameter order from their mapped bindings array.
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected ShowMetadataBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton buttonToggleFavorite, androidx.constraintlayout.widget.Guideline guidelineVertical
        , TextView showEpisodeCount, androidx.appcompat.widget.AppCompatImageView showImage
        , androidx.constraintlayout.widget.ConstraintLayout showMetadataContainer, TextView showTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonToggleFavorite = buttonToggleFavorite;
        this.guidelineVertical = guidelineVertical;
        this.showEpisodeCount = showEpisodeCount;
        this.showImage = showImage;
        this.showMetadataContainer = showMetadataContainer;
        this.showTitle = showTitle;
    }
    /**
     * Abstract so that each implementation can record its own dirty bit and request a rebind when
     * the show changes.
     */
    public abstract void setShow(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Show Show);
    @Nullable
    public ch.srg.dataProvider.integrationlayer.data.remote.Show getShow() {
        return mShow;
    }
    public abstract void setFavoriteEntry(@Nullable ch.srg.srgplayer.common.data.entity.FavoriteEntity FavoriteEntry);
    @Nullable
    public ch.srg.srgplayer.common.data.entity.FavoriteEntity getFavoriteEntry() {
        return mFavoriteEntry;
    }
    public abstract void setFavoriteActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler FavoriteActionHandler);
    @Nullable
    public ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler getFavoriteActionHandler() {
        return mFavoriteActionHandler;
    }

    @NonNull
    public static ShowMetadataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, then defers to the overload
        // that takes a component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShowMetadataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.show_metadata into root; the cast relies on that
        // layout producing a ShowMetadataBinding.
        return ((ShowMetadataBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.show_metadata, root, attachToRoot, component));
    }
    @NonNull
    public static ShowMetadataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShowMetadataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is not attached
        // anywhere.
        return ((ShowMetadataBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.show_metadata, null, false, component));
    }
    public static ShowMetadataBinding bind(@NonNull android.view.View view) {
        // Binds an existing view using the default component, with no new inflation.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShowMetadataBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view is expected to come from R.layout.show_metadata, since that layout id is passed
        // to bind and the result is cast to this class.
        return (ShowMetadataBinding)bind(component, view, R.layout.show_metadata);
    }
}
