/*
 * Defines the binding for the card_show_element layout, whose single input is a ShowElement. It
 * offers static factories that inflate the layout or attach to an existing view. The abstract
 * setter is implemented by the concrete binding, which stores the element and refreshes the card.
 * The getter returns the shared protected field. Overloads without a component use
 * DataBindingUtil's default component.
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
import ch.srg.srgplayer.tv.model.ShowElement;

public abstract class CardShowElementBinding extends ViewDataBinding {
  /**
   * Null until setShowElement is called. The implementing class reads the element's show and label
   * from it.
   */
  @Bindable
  protected ShowElement mShowElement;

  protected CardShowElementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the element and schedule a rebind.
   */
  public abstract void setShowElement(@Nullable ShowElement showElement);

  @Nullable
  public ShowElement getShowElement() {
    return mShowElement;
  }

  /**
   * attachToRoot true adds the card to root. With false, root only supplies layout parameters.
   */
  @NonNull
  public static CardShowElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardShowElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardShowElementBinding>inflateInternal(inflater, R.layout.card_show_element, root, attachToRoot, component);
  }

  @NonNull
  public static CardShowElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardShowElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The card is inflated without a parent and is returned unattached.
    return ViewDataBinding.<CardShowElementBinding>inflateInternal(inflater, R.layout.card_show_element, null, false, component);
  }

  @NonNull
  public static CardShowElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardShowElementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, so the view must come from card_show_element.
    return (CardShowElementBinding)bind(component, view, R.layout.card_show_element);
  }
}
