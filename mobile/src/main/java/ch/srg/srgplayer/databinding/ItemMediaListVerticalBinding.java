/*
 * Declares the binding contract for the item_media_list_vertical layout. It holds a moreButton
 * view and three bindable variables (media, addShowTitle, actionHandler), whose abstract setters
 * concrete bindings implement to store the value and schedule a rebind. Static inflate and bind
 * factories pass the layout id to ViewDataBinding, which creates the concrete binding matching the
 * view that was inflated or found. The overloads without a component use DataBindingUtil's default
 * component, and the getters return the last values stored by the setters.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;

public abstract class ItemMediaListVerticalBinding extends ViewDataBinding {
  /**
   * Set once from the constructor argument: ItemMediaListVerticalBindingImpl passes null here,
   * while ItemMediaListVerticalBindingSw600dpImpl passes its inflated ImageButton.
   */
  @NonNull
  public final ImageButton moreButton;

  /**
   * Bindable state written by the subclass setters and read later by executeBindings and by the
   * click callbacks.
   */
  @Bindable
  protected Media mMedia;

  @Bindable
  protected Boolean mAddShowTitle;

  @Bindable
  protected ItemListHandler mActionHandler;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass tracks; both shown subclasses pass 0.
   */
  protected ItemMediaListVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
  }

  public abstract void setMedia(@Nullable Media media);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  public abstract void setAddShowTitle(@Nullable Boolean addShowTitle);

  @Nullable
  public Boolean getAddShowTitle() {
    return mAddShowTitle;
  }

  public abstract void setActionHandler(@Nullable ItemListHandler actionHandler);

  @Nullable
  public ItemListHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ItemMediaListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_media_list_vertical and returns whichever concrete
    // binding matches the resource variant chosen for the current configuration.
    return ViewDataBinding.<ItemMediaListVerticalBinding>inflateInternal(inflater, R.layout.item_media_list_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaListVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so no parent layout
    // params are applied to it.
    return ViewDataBinding.<ItemMediaListVerticalBinding>inflateInternal(inflater, R.layout.item_media_list_vertical, null, false, component);
  }

  @NonNull
  public static ItemMediaListVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaListVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_media_list_vertical layout; the result of the untyped
    // bind is cast to this type.
    return (ItemMediaListVerticalBinding)bind(component, view, R.layout.item_media_list_vertical);
  }
}
