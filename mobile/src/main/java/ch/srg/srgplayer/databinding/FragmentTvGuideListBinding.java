/*
 * Declares the binding for the TV guide list layout, exposing the channel RecyclerView and the
 * programme ViewPager2 as final fields that the subclass constructor fills. inflate creates a
 * fresh tree and binding together, while bind wraps a tree already built from this layout. Both
 * use the default binding component.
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
import androidx.viewpager2.widget.ViewPager2;

import ch.srg.srgplayer.R;

/**
 * Binding for fragment_tv_guide_list: the channel selector above the pager of the channels' programme lists.
 */
public abstract class FragmentTvGuideListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final ViewPager2 programPager;

  protected FragmentTvGuideListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView channelList, ViewPager2 programPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelList = channelList;
    this.programPager = programPager;
  }

  @NonNull
  public static FragmentTvGuideListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<FragmentTvGuideListBinding>inflateInternal(inflater, R.layout.fragment_tv_guide_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTvGuideListBinding bind(@NonNull View view) {
    return (FragmentTvGuideListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tv_guide_list);
  }
}
