/*
 * Binds the card_media_grid layout to two values, a Boolean title flag and a Media item, and
 * provides static ways to obtain that binding. A binding comes either from a LayoutInflater or
 * from a View that is already inflated. The concrete subclass implements the setters, which store
 * a value and schedule a rebind. The getters here only read the protected fields that the subclass
 * fills. Each inflate or bind overload without a component argument forwards to its deprecated
 * sibling, passing DataBindingUtil's default component.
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

public abstract class CardMediaGridBinding extends ViewDataBinding {
  /**
   * Holds whatever setDisplayShowTitle last stored and starts as null. The subclass reads it when
   * it rebinds.
   */
  @Bindable
  protected Boolean mDisplayShowTitle;

  /**
   * Holds the last Media passed to setMedia. It stays null until a Media is set, and the subclass
   * passes it on as is.
   */
  @Bindable
  protected Media mMedia;

  protected CardMediaGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
   * With attachToRoot true the card is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static CardMediaGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardMediaGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardMediaGridBinding>inflateInternal(inflater, R.layout.card_media_grid, root, attachToRoot, component);
  }

  @NonNull
  public static CardMediaGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardMediaGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached card that the caller must add to a
    // container.
    return ViewDataBinding.<CardMediaGridBinding>inflateInternal(inflater, R.layout.card_media_grid, null, false, component);
  }

  @NonNull
  public static CardMediaGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardMediaGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from card_media_grid, since the lookup is keyed by
    // that layout id.
    return (CardMediaGridBinding)bind(component, view, R.layout.card_media_grid);
  }
}
