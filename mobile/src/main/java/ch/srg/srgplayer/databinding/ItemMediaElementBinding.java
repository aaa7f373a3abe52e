/*
 * Declares the binding for the media-element layout. It exposes no view fields, only the media and
 * action-handler variables, with getters here and setters left abstract. The static inflate and
 * bind methods produce it for R.layout.item_media_element, and overloads without a component fill
 * in the default one from DataBindingUtil.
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

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;

public abstract class ItemMediaElementBinding extends ViewDataBinding {
  @Bindable
  protected Media mMedia;

  @Bindable
  protected ItemListHandler mActionHandler;

  protected ItemMediaElementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Takes no views, since the layout exposes none; the count sizes the observation slots.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMedia(@Nullable Media media);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  public abstract void setActionHandler(@Nullable ItemListHandler actionHandler);

  @Nullable
  public ItemListHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ItemMediaElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_media_element and returns its binding typed as this class.
    return ViewDataBinding.<ItemMediaElementBinding>inflateInternal(inflater, R.layout.item_media_element, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches the inflated view.
    return ViewDataBinding.<ItemMediaElementBinding>inflateInternal(inflater, R.layout.item_media_element, null, false, component);
  }

  @NonNull
  public static ItemMediaElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaElementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view as an item_media_element binding.
    return (ItemMediaElementBinding)bind(component, view, R.layout.item_media_element);
  }
}
