/*
 * Provides the binding for the card_show_swimlane layout, driven by one Show value. Static
 * factories either inflate the layout or wrap a view that already exists. The setter is abstract,
 * so the concrete binding decides how a new Show reaches the views. The getter returns the
 * protected field that setter fills. Overloads without a component argument use DataBindingUtil's
 * default component and call the deprecated variants.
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

public abstract class CardShowSwimlaneBinding extends ViewDataBinding {
  /**
   * Null until setShow supplies a value, and then holds the most recent Show.
   */
  @Bindable
  protected Show mShow;

  protected CardShowSwimlaneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding implements this to save the show and update the card.
   */
  public abstract void setShow(@Nullable Show show);

  @Nullable
  public Show getShow() {
    return mShow;
  }

  /**
   * attachToRoot true puts the card inside root. With false, root only shapes the layout
   * parameters.
   */
  @NonNull
  public static CardShowSwimlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardShowSwimlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardShowSwimlaneBinding>inflateInternal(inflater, R.layout.card_show_swimlane, root, attachToRoot, component);
  }

  @NonNull
  public static CardShowSwimlaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardShowSwimlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<CardShowSwimlaneBinding>inflateInternal(inflater, R.layout.card_show_swimlane, null, false, component);
  }

  @NonNull
  public static CardShowSwimlaneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardShowSwimlaneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from card_show_swimlane.
    return (CardShowSwimlaneBinding)bind(component, view, R.layout.card_show_swimlane);
  }
}
