/*
 * Holds the show teaser overview's included app bar, as its own nested binding, and the
 * refreshable teaser list. The factories go through the library's internal helpers with the
 * default component, which builds the concrete subclass. Both
 * FragmentShowTeaserOverviewBindingImpl and the sw600dp implementation extend this class, so
 * callers depend only on this type.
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
 * Binding for fragment_show_teaser_overview: the app bar above the show teaser list.
 */
public abstract class FragmentShowTeaserOverviewBinding extends ViewDataBinding {
  /**
   * A binding, not a view: its own views are reached through it, and it is rebound along with this
   * binding.
   */
  @NonNull
  public final LayoutDefaultAppBarBinding appbarLayout;

  @NonNull
  public final SwipeRefreshLayoutWithRecyclerView swipeRefreshLayoutWithRecyclerView;


  protected FragmentShowTeaserOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultAppBarBinding appbarLayout,
      SwipeRefreshLayoutWithRecyclerView swipeRefreshLayoutWithRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.swipeRefreshLayoutWithRecyclerView = swipeRefreshLayoutWithRecyclerView;
  }

  @NonNull
  public static FragmentShowTeaserOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentShowTeaserOverviewBinding>inflateInternal(inflater, R.layout.fragment_show_teaser_overview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShowTeaserOverviewBinding bind(@NonNull View view) {
    // The cast fails unless the view comes from fragment_show_teaser_overview.
    return (FragmentShowTeaserOverviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_show_teaser_overview);
  }
}
