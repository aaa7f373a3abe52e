/*
 * Exposes the media list layout's single pull-to-refresh list as a final field. inflate and bind
 * use the library's internal helpers with the default component, which creates the concrete
 * subclass and passes that view in.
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
 * Binding for fragment_style_media_list: the list with pull to refresh.
 */
public abstract class FragmentStyleMediaListBinding extends ViewDataBinding {
  /**
   * This view is the layout's root, since the implementation takes it from slot 0.
   */
  @NonNull
  public final SwipeRefreshLayoutWithRecyclerView swipeRefreshLayoutWithRecyclerView;


  protected FragmentStyleMediaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayoutWithRecyclerView swipeRefreshLayoutWithRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayoutWithRecyclerView = swipeRefreshLayoutWithRecyclerView;
  }

  @NonNull
  public static FragmentStyleMediaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentStyleMediaListBinding>inflateInternal(inflater, R.layout.fragment_style_media_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStyleMediaListBinding bind(@NonNull View view) {
    // Works only for a view inflated from fragment_style_media_list; otherwise the cast fails.
    return (FragmentStyleMediaListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_style_media_list);
  }
}
