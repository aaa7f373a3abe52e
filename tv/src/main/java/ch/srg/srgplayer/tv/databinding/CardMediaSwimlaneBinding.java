/*
 * Ties the card_media_swimlane layout to a title flag and a Media, and exposes static factories
 * that inflate the layout or wrap an existing view. Setters are abstract and left to the
 * implementing class. The getters return the protected fields that the implementing class writes
 * before it refreshes the card. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated versions.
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

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.tv.R;

public abstract class CardMediaSwimlaneBinding extends ViewDataBinding {
  /**
   * Last flag given to setDisplayShowTitle, null until one is set. It goes to the media item view
   * together with the media.
   */
  @Bindable
  protected Boolean mDisplayShowTitle;

  /**
   * Current Media for the card, null initially. A null value is passed on to the view code
   * unchanged.
   */
  @Bindable
  protected Media mMedia;

  protected CardMediaSwimlaneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDisplayShowTitle(@Nullable Boolean displayShowTitle);

  @Nullable
  public Boolean getDisplayShowTitle() {
    return mDisplayShowTitle;
  }

  public abstract void setMedia(@Nullable Media media);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  /**
   * Passing attachToRoot true inserts the card into root. Passing false uses root only for layout
   * parameters.
   */
  @NonNull
  public static CardMediaSwimlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardMediaSwimlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardMediaSwimlaneBinding>inflateInternal(inflater, R.layout.card_media_swimlane, root, attachToRoot, component);
  }

  @NonNull
  public static CardMediaSwimlaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned card is detached and has no parent-derived layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static CardMediaSwimlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardMediaSwimlaneBinding>inflateInternal(inflater, R.layout.card_media_swimlane, null, false, component);
  }

  @NonNull
  public static CardMediaSwimlaneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardMediaSwimlaneBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout is card_media_swimlane, because the lookup uses that
    // layout id and the result is cast to this type.
    return (CardMediaSwimlaneBinding)bind(component, view, R.layout.card_media_swimlane);
  }
}
