/*
 * Declares the search home binding, which exposes only the refreshable list view and has no
 * bindable variables. Its factories inflate or bind fragment_search_home through DataBindingUtil
 * with the default component. The constructor keeps the view passed in by the concrete binding.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView;

/**
 * Binding for the fragment_search_home layout.
 */
public abstract class FragmentSearchHomeBinding extends ViewDataBinding {
  /**
   * The one view callers reach; the subclass takes it from slot 1 of its bindings array.
   */
  @NonNull
  public final SwipeRefreshLayoutWithRecyclerView swipeRefreshLayoutWithRecyclerView;

  protected FragmentSearchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayoutWithRecyclerView swipeRefreshLayoutWithRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayoutWithRecyclerView = swipeRefreshLayoutWithRecyclerView;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_search_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached with no parent layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_search_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchHomeBinding bind(@NonNull View view) {
    // Works on a view from fragment_search_home; the layout is found from the view's tag.
    return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
  }
}
