/*
 * Declares the binding type for the adaptive media list item, shared by two subclasses in this
 * program. It holds three bindable values: the media, a nullable Boolean that is passed on
 * alongside the media as the add-show-title flag, and the list handler. The setters are left
 * abstract; each subclass stores the value, sets its dirty bit and requests a rebind. All the
 * static inflate and bind methods resolve to the one layout resource item_media_list_adaptive. The
 * overloads without a component use the default binding component.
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
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;

public abstract class ItemMediaListAdaptiveBinding extends ViewDataBinding {
  @Bindable
  protected Media mMedia;

  /**
   * A boxed Boolean, so it may be null; the subclasses hand it to the binding adapter unchanged.
   */
  @Bindable
  protected Boolean mAddShowTitle;

  @Bindable
  protected ItemListHandler mActionHandler;

  protected ItemMediaListAdaptiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMedia(@Nullable Media Media);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  public abstract void setAddShowTitle(@Nullable Boolean AddShowTitle);

  @Nullable
  public Boolean getAddShowTitle() {
    return mAddShowTitle;
  }

  public abstract void setActionHandler(
      @Nullable ItemListHandler actionHandler);

  @Nullable
  public ItemListHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ItemMediaListAdaptiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaListAdaptiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters, and attachToRoot decides whether
    // the new view is added to it.
    return ViewDataBinding.<ItemMediaListAdaptiveBinding>inflateInternal(inflater, ch.srg.srgplayer.R.layout.item_media_list_adaptive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaListAdaptiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaListAdaptiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere itself.
    return ViewDataBinding.<ItemMediaListAdaptiveBinding>inflateInternal(inflater, ch.srg.srgplayer.R.layout.item_media_list_adaptive, null, false, component);
  }

  public static ItemMediaListAdaptiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaListAdaptiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_media_list_adaptive, because the result is cast
    // to this type.
    return (ItemMediaListAdaptiveBinding)bind(component, view, ch.srg.srgplayer.R.layout.item_media_list_adaptive);
  }
}
