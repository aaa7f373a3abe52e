/*
 * Declares the public side of the player overlay binding. It holds one final field for each view
 * the layout gives an id, the bindable overlay view model, and static factories. The factories
 * inflate or bind the fragment_player_overlay resource through the default binding component, so
 * callers get the concrete subclass generated for that layout. The constructor only stores the
 * views it is handed, and the setter is left to that subclass.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.player.PlayerOverlayViewModel;

/**
 * Binding for fragment_player_overlay: the title and actions of the playing media, above the container of its
 * metadata panel. Variable overlayViewModel.
 */
public abstract class FragmentPlayerOverlayBinding extends ViewDataBinding {
  public final ImageButton buttonClose;

  public final ImageButton buttonShare;

  public final ImageButton buttonWatchLater;

  public final FrameLayout metadataContainer;

  public final TextView overlayTitle;

  @Bindable
  protected PlayerOverlayViewModel mOverlayViewModel;

  /**
   * The subclass has already located the views in the inflated tree, and this constructor only
   * keeps them so callers can reach them without findViewById; _localFieldCount tells the base
   * class how many observable values the subclass tracks.
   */
  protected FragmentPlayerOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonClose, ImageButton buttonShare, ImageButton buttonWatchLater,
      FrameLayout metadataContainer, TextView overlayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonShare = buttonShare;
    this.buttonWatchLater = buttonWatchLater;
    this.metadataContainer = metadataContainer;
    this.overlayTitle = overlayTitle;
  }

  /**
   * Abstract so the subclass can mark its dirty flags and request a rebind when the model changes;
   * the getter below reads the field back with no tracking.
   */
  public abstract void setOverlayViewModel(@Nullable PlayerOverlayViewModel overlayViewModel);

  @Nullable
  public PlayerOverlayViewModel getOverlayViewModel() {
    return mOverlayViewModel;
  }

  @NonNull
  public static FragmentPlayerOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPlayerOverlayBinding>inflateInternal(inflater, R.layout.fragment_player_overlay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlayerOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root gets no layout parameters from a parent
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  /**
   * Works only on a view inflated from fragment_player_overlay, since the cast expects the binding
   * found for that view to be of this type.
   */
  public static FragmentPlayerOverlayBinding bind(@NonNull View view) {
    return (FragmentPlayerOverlayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_player_overlay);
  }
}
