/*
 * Describes the show detail screen: an app bar with a collapsing toolbar and an included header
 * binding, a pull-to-refresh episode list, and an error view. It also declares two bindable
 * variables, the show and its view model. Getters read the protected fields directly, while the
 * setters are left to the subclass, which records a dirty flag and notifies observers. inflate and
 * bind go through the library's internal helpers with the default component, which builds the
 * concrete subclass.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.EmptyListView;
import ch.srg.srgplayer.common.viewmodel.ShowDetailViewModel;
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding for fragment_show_detail: the collapsing show header above the episode list, with the show and the
 * show's view model as variables.
 */
public abstract class FragmentShowDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EmptyListView errorView;

  @NonNull
  public final RecyclerViewWithContextualMenu recyclerView;

  /**
   * This is a nested binding, not a view; the subclass forwards the show to it and rebinds it
   * together with this binding.
   */
  @NonNull
  public final ShowHeaderBinding showHeader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setShow; getShow returns it as is, null included.
   */
  @Bindable
  protected Show mShow;

  /**
   * Stored by setShowViewModel and read back through getShowViewModel by whoever holds this
   * binding.
   */
  @Bindable
  protected ShowDetailViewModel mShowViewModel;

  protected FragmentShowDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar, EmptyListView errorView,
      RecyclerViewWithContextualMenu recyclerView, ShowHeaderBinding showHeader,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.showHeader = showHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the show, sets its dirty bit and schedules a rebind that forwards it to
   * showHeader.
   */
  public abstract void setShow(@Nullable Show show);

  @Nullable
  public Show getShow() {
    return mShow;
  }

  public abstract void setShowViewModel(@Nullable ShowDetailViewModel showViewModel);

  @Nullable
  public ShowDetailViewModel getShowViewModel() {
    return mShowViewModel;
  }

  @NonNull
  public static FragmentShowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentShowDetailBinding>inflateInternal(inflater, R.layout.fragment_show_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShowDetailBinding bind(@NonNull View view) {
    // The view must come from fragment_show_detail, or the cast fails.
    return (FragmentShowDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_show_detail);
  }
}
