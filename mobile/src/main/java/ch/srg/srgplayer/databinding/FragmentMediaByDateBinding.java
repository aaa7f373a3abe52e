/*
 * Declares the typed view holder for the media-by-date layout: a date button, a toolbar and a
 * swipe-to-refresh list. The static inflate and bind methods give the layout resource to
 * DataBindingUtil, which builds the concrete implementation and passes the views it finds into the
 * protected constructor. The view fields are final, so they stay fixed for the binding's life.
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
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the fragment_media_by_date layout.
 */
public abstract class FragmentMediaByDateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton dateButton;

  @NonNull
  public final SwipeRefreshLayoutWithRecyclerView swipeRefreshLayoutWithRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the implementation calls this, with views it has already found in the inflated hierarchy.
   * _localFieldCount is the number of observed fields, which is zero for this layout.
   */
  protected FragmentMediaByDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton dateButton,
      SwipeRefreshLayoutWithRecyclerView swipeRefreshLayoutWithRecyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateButton = dateButton;
    this.swipeRefreshLayoutWithRecyclerView = swipeRefreshLayoutWithRecyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMediaByDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the given parent.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_media_by_date, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaByDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_media_by_date, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaByDateBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view that was already inflated from this layout.
    return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
  }
}
