/*
 * Binds one channel cell of the TV guide grid: an image view and a text view from
 * item_tv_guide_grid_channel, plus three bindable values, namely the channel, a click handler
 * typed to PlayChannel and a selected flag. The abstract setters are implemented by the subclass
 * that ViewDataBinding returns from inflate or bind, and each getter simply reads its protected
 * field.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.model.PlayChannel;

public abstract class ItemTvGuideGridChannelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView channelImage;

  @NonNull
  public final TextView channelText;

  /**
   * Null until a subclass assigns it; getChannel exposes it as is.
   */
  @Bindable
  protected PlayChannel mChannel;

  /**
   * Handler typed to PlayChannel items; null until set, and getItemHandler returns that null.
   */
  @Bindable
  protected ItemListHandler<PlayChannel> mItemHandler;

  /**
   * A primitive, so it starts as false and getChannelSelected reports false before any set.
   */
  @Bindable
  protected boolean mChannelSelected;

  /**
   * View references arrive already resolved; component, root and field count go unchanged to
   * ViewDataBinding.
   */
  protected ItemTvGuideGridChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView channelImage, TextView channelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelImage = channelImage;
    this.channelText = channelText;
  }

  /**
   * Accepts null, so the subclass must tolerate binding with no channel.
   */
  public abstract void setChannel(@Nullable PlayChannel channel);

  @Nullable
  public PlayChannel getChannel() {
    return mChannel;
  }

  public abstract void setItemHandler(@Nullable ItemListHandler<PlayChannel> itemHandler);

  @Nullable
  public ItemListHandler<PlayChannel> getItemHandler() {
    return mItemHandler;
  }

  /**
   * Takes a primitive boolean, so selection is always true or false and never unset.
   */
  public abstract void setChannelSelected(boolean channelSelected);

  public boolean getChannelSelected() {
    return mChannelSelected;
  }

  @NonNull
  public static ItemTvGuideGridChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil; with attachToRoot true the cell is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvGuideGridChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only casts the result, so the layout id must match this binding class.
    return ViewDataBinding.<ItemTvGuideGridChannelBinding>inflateInternal(inflater, R.layout.item_tv_guide_grid_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvGuideGridChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the cell gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvGuideGridChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTvGuideGridChannelBinding>inflateInternal(inflater, R.layout.item_tv_guide_grid_channel, null, false, component);
  }

  @NonNull
  public static ItemTvGuideGridChannelBinding bind(@NonNull View view) {
    // Wraps an already inflated item_tv_guide_grid_channel root instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvGuideGridChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must carry a binding for this layout id.
    return (ItemTvGuideGridChannelBinding)bind(component, view, R.layout.item_tv_guide_grid_channel);
  }
}
