/*
 * Holds the RecyclerView of the feature list layout and offers two ways to get it: inflate creates
 * a new tree, while bind wraps a view already inflated from that layout. Both go through the
 * default binding component.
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

/**
 * Binding for fragment_feature_list: the list of features.
 */
public abstract class FragmentFeatureListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentFeatureListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentFeatureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentFeatureListBinding>inflateInternal(inflater, R.layout.fragment_feature_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeatureListBinding bind(@NonNull View view) {
    // The view must come from fragment_feature_list, because bind looks up the binding for that
    // layout id and the result is cast to this type.
    return (FragmentFeatureListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_feature_list);
  }
}
