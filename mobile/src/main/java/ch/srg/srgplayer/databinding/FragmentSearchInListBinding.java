/*
 * Binds the views of the fragment_search_in_list layout and one SelectableViewModel variable to
 * named fields. Callers get an instance from an inflate overload, which builds the view tree from
 * the layout, or from bind, which wraps a view tree that already exists. A concrete subclass
 * implements setSelectableViewModel. The view fields are fixed at construction, while the model
 * can be replaced at any time.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.viewmodel.base.SelectableViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentSearchInListBinding extends ViewDataBinding {
  public final View bottomSeparator;

  public final MaterialButton buttonPositive;

  public final RecyclerView items;

  public final SearchView showSearchView;

  public final TextView title;

  public final View titleSeparator;

  @Bindable
  protected SelectableViewModel mSelectableViewModel;

  /**
   * The first three arguments go unchanged to ViewDataBinding, which keeps the root and the count
   * of observed local fields.
   */
  protected FragmentSearchInListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSeparator, MaterialButton buttonPositive, RecyclerView items,
      SearchView showSearchView, TextView title, View titleSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparator = bottomSeparator;
    this.buttonPositive = buttonPositive;
    this.items = items;
    this.showSearchView = showSearchView;
    this.title = title;
    this.titleSeparator = titleSeparator;
  }

  public abstract void setSelectableViewModel(@Nullable SelectableViewModel selectableViewModel);

  @Nullable
  public SelectableViewModel getSelectableViewModel() {
    return mSelectableViewModel;
  }

  @NonNull
  public static FragmentSearchInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchInListBinding>inflateInternal(inflater, R.layout.fragment_search_in_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is attached nowhere and gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentSearchInListBinding>inflateInternal(inflater, R.layout.fragment_search_in_list, null, false, component);
  }

  public static FragmentSearchInListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchInListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree was inflated from fragment_search_in_list.
    return (FragmentSearchInListBinding)bind(component, view, R.layout.fragment_search_in_list);
  }
}
