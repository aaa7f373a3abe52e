/*
 * Typed view holder whose layout is the show list itself, created through DataBindingUtil with the
 * default component. The two inflate overloads differ only in the parent: the short one passes no
 * parent and never attaches. bind resolves the binding for an existing view.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ch.srg.srgplayer.R;

/**
 * Binding for the item_search_result_show_list layout.
 */
public abstract class ItemSearchResultShowListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView showList;

  protected ItemSearchResultShowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView showList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showList = showList;
  }

  @NonNull
  public static ItemSearchResultShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_search_result_show_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultShowListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout parameters from the layout's root
    // element, so the caller supplies them when it adds the list to a container.
    return DataBindingUtil.inflate(inflater, R.layout.item_search_result_show_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultShowListBinding bind(@NonNull View view) {
    // The return type is inferred from the assignment, so a view from another layout fails the
    // implied cast.
    return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
  }
}
