/*
 * Binds the card_show_poster_swimlane layout to a single Show and supplies static factories for
 * inflating the layout or binding to an existing view. The setter is abstract and implemented by
 * the concrete binding, which stores the show and refreshes the poster card. getShow returns the
 * protected field directly. Every overload without a component argument passes DataBindingUtil's
 * default component to its deprecated counterpart.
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

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.tv.R;

public abstract class CardShowPosterSwimlaneBinding extends ViewDataBinding {
  /**
   * Starts null. The implementing class reads it for both the content description and the item
   * view.
   */
  @Bindable
  protected Show mShow;

  protected CardShowPosterSwimlaneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the show and trigger a rebind, and a null show clears the card.
   */
  public abstract void setShow(@Nullable Show show);

  @Nullable
  public Show getShow() {
    return mShow;
  }

  /**
   * With attachToRoot true the card joins root. Otherwise root only lends layout parameters.
   */
  @NonNull
  public static CardShowPosterSwimlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardShowPosterSwimlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardShowPosterSwimlaneBinding>inflateInternal(inflater, R.layout.card_show_poster_swimlane, root, attachToRoot, component);
  }

  @NonNull
  public static CardShowPosterSwimlaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardShowPosterSwimlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached card, since no parent is supplied.
    return ViewDataBinding.<CardShowPosterSwimlaneBinding>inflateInternal(inflater, R.layout.card_show_poster_swimlane, null, false, component);
  }

  @NonNull
  public static CardShowPosterSwimlaneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardShowPosterSwimlaneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from card_show_poster_swimlane, or the cast fails.
    return (CardShowPosterSwimlaneBinding)bind(component, view, R.layout.card_show_poster_swimlane);
  }
}
