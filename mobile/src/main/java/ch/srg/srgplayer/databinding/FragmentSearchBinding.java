/*
 * Declares the search screen binding: the filter button, the container for child fragments and the
 * search view, with no bindable variables. The factories go through DataBindingUtil with the
 * default component, which creates the concrete binding registered for fragment_search. The
 * constructor only stores the views it is given.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import ch.srg.srgplayer.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the fragment_search layout.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final FragmentContainerView searchContainer;

  @NonNull
  public final SearchView searchView;

  /**
   * Receives the views already found by the subclass; _localFieldCount is what that subclass
   * passes for the observed values it tracks.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton filterButton,
      FragmentContainerView searchContainer,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root is returned
    // detached.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    // Meant for a view inflated from fragment_search; DataBindingUtil works out the layout from
    // the tag the view carries.
    return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
  }
}
