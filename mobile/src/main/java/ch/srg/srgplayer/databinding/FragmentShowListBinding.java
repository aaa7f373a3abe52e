/*
 * Gives the show list screen's toolbar and pull-to-refresh list as final fields. Static inflate
 * and bind methods go through DataBindingUtil with the default component, which constructs the
 * concrete subclass that fills these fields.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView;

/**
 * Binding for the fragment_show_list layout.
 */
public abstract class FragmentShowListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayoutWithRecyclerView swipeRefreshLayoutWithRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentShowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayoutWithRecyclerView swipeRefreshLayoutWithRecyclerView,
      Toolbar toolbar) {
    // Only subclasses construct this, passing views they found in the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayoutWithRecyclerView = swipeRefreshLayoutWithRecyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_show_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShowListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, so the caller must attach it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_show_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShowListBinding bind(@NonNull View view) {
    // The result is cast to the inferred type, so the view should come from fragment_show_list.
    return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
  }
}
