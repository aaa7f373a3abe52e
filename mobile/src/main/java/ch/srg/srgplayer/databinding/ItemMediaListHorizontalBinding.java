/*
 * Declares the bindable state of a horizontal media list item, a media, a show-title flag and a
 * click handler, and leaves each setter abstract so the implementing class can set its own dirty
 * bits and rebind. The static factories inflate or bind the item_media_list_horizontal layout and
 * cast the result to this type. The overloads that are not deprecated pass the default binding
 * component from DataBindingUtil.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

abstract public class ItemMediaListHorizontalBinding extends ViewDataBinding {


    @Bindable
    protected ch.srg.dataProvider.integrationlayer.data.remote.Media mMedia;
    @Bindable
    protected java.lang.Boolean mAddShowTitle;
    @Bindable
    protected ch.srg.srgplayer.common.adapters.handlers.ItemListHandler mActionHandler;


    /**
     * _localFieldCount is the number of observable slots the subclass uses.
     */
    protected ItemMediaListHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setMedia(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Media Media);
    @Nullable
    public ch.srg.dataProvider.integrationlayer.data.remote.Media getMedia() {
        return mMedia;
    }
    public abstract void setAddShowTitle(@Nullable java.lang.Boolean AddShowTitle);
    @Nullable
    public java.lang.Boolean getAddShowTitle() {
        return mAddShowTitle;
    }
    public abstract void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler ActionHandler);
    @Nullable
    public ch.srg.srgplayer.common.adapters.handlers.ItemListHandler getActionHandler() {
        return mActionHandler;
    }

    @NonNull
    public static ItemMediaListHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component that DataBindingUtil holds for the whole process.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMediaListHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent and the attach flag behave as in LayoutInflater: the root is added to the
        // parent only when attachToRoot is true.
        return (ItemMediaListHorizontalBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_media_list_horizontal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMediaListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMediaListHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return (ItemMediaListHorizontalBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_media_list_horizontal, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMediaListHorizontalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMediaListHorizontalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to come from item_media_list_horizontal, since the binding found
        // for it is cast to this type.
        return (ItemMediaListHorizontalBinding)bind(bindingComponent, view, R.layout.item_media_list_horizontal);
    }
}
