/*
 * Typed binding for the card_detail_page layout, which exposes no views by id. Its static inflate
 * and bind methods forward to the data binding library with the card_detail_page layout id. They
 * fill in the default binding component when the caller gives none and cast the result to this
 * type.
 */
package ch.srg.srgplayer.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.tv.R;

public abstract class CardDetailPageBinding extends ViewDataBinding {

  /**
   * The local field count is passed through to the base class. The implementation passes 0, as
   * this layout has no observable fields.
   */
  protected CardDetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static CardDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardDetailPageBinding)ViewDataBinding.<CardDetailPageBinding>inflateInternal(inflater, R.layout.card_detail_page, root, attachToRoot, component);
  }

  @NonNull
  public static CardDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view to a container
    // itself.
    return (CardDetailPageBinding)ViewDataBinding.<CardDetailPageBinding>inflateInternal(inflater, R.layout.card_detail_page, null, false, component);
  }

  public static CardDetailPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDetailPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardDetailPageBinding)bind(component, view, R.layout.card_detail_page);
  }
}
