/*
 * Holds the included default app bar, as its own binding, and the swipe-to-refresh list of the
 * list-with-app-bar layout. Callers get it through inflate for a new tree or bind for an existing
 * one; both use the default binding component, and callers then read the two fields.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView;

import ch.srg.srgplayer.R;

/**
 * Binding for fragment_list_with_appbar: the app bar above the list.
 */
public abstract class FragmentListWithAppbarBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDefaultAppBarBinding appbarLayout;

  @NonNull
  public final SwipeRefreshLayoutWithRecyclerView swipeRefreshLayoutWithRecyclerView;


  /**
   * The subclass passes the app bar binding and the list already resolved from the inflated tree.
   */
  protected FragmentListWithAppbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultAppBarBinding appbarLayout,
      SwipeRefreshLayoutWithRecyclerView swipeRefreshLayoutWithRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.swipeRefreshLayoutWithRecyclerView = swipeRefreshLayoutWithRecyclerView;
  }

  @NonNull
  public static FragmentListWithAppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentListWithAppbarBinding>inflateInternal(inflater, R.layout.fragment_list_with_appbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListWithAppbarBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view must be the root of a fragment_list_with_appbar
    // layout.
    return (FragmentListWithAppbarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_list_with_appbar);
  }
}
