/*
 * Declares the binding for the live-item layout: one LiveItemView field, plus the media and
 * action-handler variables with getters here and setters left abstract. The static inflate and
 * bind methods create or attach the binding for R.layout.item_live. Overloads without a component
 * pass the default one from DataBindingUtil.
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
import ch.srg.srgplayer.common.view.LiveItemView;

public abstract class ItemLiveBinding extends ViewDataBinding {
  @NonNull
  public final LiveItemView liveContent;

  @Bindable
  protected Media mMedia;

  @Bindable
  protected ItemListHandler mActionHandler;

  protected ItemLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LiveItemView liveContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveContent = liveContent;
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
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveBinding>inflateInternal(inflater, R.layout.item_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is never attached.
    return ViewDataBinding.<ItemLiveBinding>inflateInternal(inflater, R.layout.item_live, null, false, component);
  }

  @NonNull
  public static ItemLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view as an item_live binding.
    return (ItemLiveBinding)bind(component, view, R.layout.item_live);
  }
}
