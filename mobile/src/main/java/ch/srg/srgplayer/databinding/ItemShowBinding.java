/*
 * Holds the bindable state for one show entry of the item_show layout, and creates or attaches the
 * binding for it. A show, a nullable poster-image flag and an action handler are kept in protected
 * fields. The setters are abstract, so a subclass can record which value changed and schedule the
 * view update. The getters return whatever was last stored. Every factory ends in inflateInternal
 * or bind with R.layout.item_show, and the overloads without a component pass DataBindingUtil's
 * default component.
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

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;

public abstract class ItemShowBinding extends ViewDataBinding {
  @Bindable
  protected Show mShow;

  @Bindable
  protected Boolean mUserPosterShowImage;

  @Bindable
  protected ItemListHandler mActionHandler;

  protected ItemShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getShow reads mShow directly, so an implementation has to assign that field for the getter to
   * see the new value.
   */
  public abstract void setShow(@Nullable Show Show);

  @Nullable
  public Show getShow() {
    return mShow;
  }

  public abstract void setUserPosterShowImage(@Nullable Boolean UserPosterShowImage);

  @Nullable
  public Boolean getUserPosterShowImage() {
    return mUserPosterShowImage;
  }

  public abstract void setActionHandler(@Nullable ItemListHandler ActionHandler);

  @Nullable
  public ItemListHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShowBinding>inflateInternal(inflater, R.layout.item_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without parent layout parameters.
    return ViewDataBinding.<ItemShowBinding>inflateInternal(inflater, R.layout.item_show, null, false, component);
  }

  public static ItemShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated item_show view instead of inflating a new one; the returned
    // binding is cast to this type.
    return (ItemShowBinding)bind(component, view, R.layout.item_show);
  }
}
