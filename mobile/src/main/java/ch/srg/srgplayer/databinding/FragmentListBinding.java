/*
 * Holds the swipe-to-refresh list of the generic list layout. A caller gets it either by inflating
 * the layout or by binding an existing view, both through the default binding component.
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
 * Binding for fragment_list: the list with pull to refresh.
 */
public abstract class FragmentListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayoutWithRecyclerView swipeRefreshLayoutWithRecyclerView;


  /**
   * The subclass supplies the list view it located; the view is stored once and never replaced.
   */
  protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayoutWithRecyclerView swipeRefreshLayoutWithRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayoutWithRecyclerView = swipeRefreshLayoutWithRecyclerView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view must be the root of a fragment_list layout.
    return (FragmentListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_list);
  }
}
