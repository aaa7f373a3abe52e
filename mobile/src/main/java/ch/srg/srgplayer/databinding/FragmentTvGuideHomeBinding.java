/*
 * Declares the binding for the TV guide home layout, whose two view fields are final and set once
 * by the subclass constructor from views it has already located. Instances come from inflate,
 * which builds a new view tree together with its binding, or from bind, which attaches a binding
 * to a tree already inflated from this layout. The data binding library picks which subclass to
 * create.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import ch.srg.srgplayer.R;

/**
 * Binding for fragment_tv_guide_home: the TV guide's toolbar (in the included app bar) above the container of the grid or list.
 */
public abstract class FragmentTvGuideHomeBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FragmentContainerView tvGuideContainer;

  protected FragmentTvGuideHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, FragmentContainerView tvGuideContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvGuideContainer = tvGuideContainer;
  }

  @NonNull
  public static FragmentTvGuideHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentTvGuideHomeBinding>inflateInternal(inflater, R.layout.fragment_tv_guide_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTvGuideHomeBinding bind(@NonNull View view) {
    // The layout id passed here lets the library match the view's root tag to the right binding
    // class, so the view must be the root of a fragment_tv_guide_home tree.
    return (FragmentTvGuideHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tv_guide_home);
  }
}
