/*
 * Gives access to the header text view of the item_search_header layout and to the search result
 * view model that layout binds. The static inflate and bind methods build a binding for that
 * layout or attach one to an existing view. A concrete subclass implements the setter, and the
 * view reflects the new value at the next binding pass.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.search.result.SearchResultViewModel;

public abstract class ItemSearchHeaderBinding extends ViewDataBinding {
  /**
   * Non-null text view taken from the layout when the binding is constructed.
   */
  @NonNull
  public final TextView headerMedia;

  @Bindable
  protected SearchResultViewModel mSearchResultViewModel;

  /**
   * _localFieldCount goes to the base class, which tracks that many observable fields for this
   * layout.
   */
  protected ItemSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerMedia = headerMedia;
  }

  public abstract void setSearchResultViewModel(@Nullable SearchResultViewModel searchResultViewModel);

  @Nullable
  public SearchResultViewModel getSearchResultViewModel() {
    return mSearchResultViewModel;
  }

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the header view is not added
    // to it.
    return ViewDataBinding.<ItemSearchHeaderBinding>inflateInternal(inflater, R.layout.item_search_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container.
    return ViewDataBinding.<ItemSearchHeaderBinding>inflateInternal(inflater, R.layout.item_search_header, null, false, component);
  }

  public static ItemSearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats view as the root of an item_search_header layout and returns the binding found or
    // created for it.
    return (ItemSearchHeaderBinding)bind(component, view, R.layout.item_search_header);
  }
}
