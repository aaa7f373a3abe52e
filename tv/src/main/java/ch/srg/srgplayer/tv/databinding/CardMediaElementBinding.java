/*
 * Abstract binding for the card_media_element layout with three bindable values: a Boolean for
 * whether the show title is displayed, a Media, and a MediaElement. Static inflate and bind
 * overloads without a component supply DataBindingUtil.getDefaultComponent() to deprecated ones
 * that pass R.layout.card_media_element to ViewDataBinding. The three setters are implemented by
 * CardMediaElementBindingImpl, which marks the binding dirty and requests a rebind on each.
 */
package ch.srg.srgplayer.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.tv.R;

public abstract class CardMediaElementBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Boolean mDisplayShowTitle;

  @Bindable
  protected ch.srg.dataProvider.integrationlayer.data.remote.Media mMedia;

  /**
   * Supplies only the card label; a null element leaves the label null.
   */
  @Bindable
  protected ch.srg.srgplayer.tv.model.MediaElement mMediaElement;

  protected CardMediaElementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDisplayShowTitle(@Nullable java.lang.Boolean displayShowTitle);

  @Nullable
  public java.lang.Boolean getDisplayShowTitle() {
    return mDisplayShowTitle;
  }

  public abstract void setMedia(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Media media);

  @Nullable
  public ch.srg.dataProvider.integrationlayer.data.remote.Media getMedia() {
    return mMedia;
  }

  public abstract void setMediaElement(@Nullable ch.srg.srgplayer.tv.model.MediaElement mediaElement);

  @Nullable
  public ch.srg.srgplayer.tv.model.MediaElement getMediaElement() {
    return mMediaElement;
  }

  @NonNull
  public static CardMediaElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardMediaElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the card is added to root or root only provides layout
    // parameters.
    return ViewDataBinding.<CardMediaElementBinding>inflateInternal(inflater, R.layout.card_media_element, root, attachToRoot, component);
  }

  @NonNull
  public static CardMediaElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardMediaElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used; the caller adds the root view.
    return ViewDataBinding.<CardMediaElementBinding>inflateInternal(inflater, R.layout.card_media_element, null, false, component);
  }

  @NonNull
  public static CardMediaElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardMediaElementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from card_media_element.
    return (CardMediaElementBinding)bind(component, view, R.layout.card_media_element);
  }
}
