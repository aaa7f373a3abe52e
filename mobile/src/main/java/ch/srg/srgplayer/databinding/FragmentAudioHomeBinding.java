/*
 * Holds the one view of the audio home layout, the swipe-to-refresh list, and inflates that layout
 * through the default binding component. A concrete subclass resolves the view and passes it to
 * the protected constructor.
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
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView;

/**
 * Binding for fragment_audio_home: the list of the radio channel's sections.
 */
public abstract class FragmentAudioHomeBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayoutWithRecyclerView swipeRefreshLayoutWithRecyclerView;

  /**
   * The local field count from the subclass is forwarded unchanged, and the view is stored once.
   */
  protected FragmentAudioHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayoutWithRecyclerView swipeRefreshLayoutWithRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayoutWithRecyclerView = swipeRefreshLayoutWithRecyclerView;
  }

  @NonNull
  public static FragmentAudioHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
    // layout params and the root of the returned binding stays detached.
    return ViewDataBinding.<FragmentAudioHomeBinding>inflateInternal(inflater, R.layout.fragment_audio_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
