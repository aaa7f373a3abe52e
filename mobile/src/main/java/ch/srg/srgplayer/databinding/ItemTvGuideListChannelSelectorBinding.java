/*
 * Declares the binding for the item_tv_guide_list_channel_selector layout: it exposes the channel
 * image and text views and holds three variables, the channel, a handler typed to PlayChannel, and
 * whether the channel is selected. Static factories inflate that layout or bind an existing view,
 * and a concrete subclass implements the setters that push these values to the views.
 */
package ch.srg.srgplayer.databinding;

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

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.model.PlayChannel;

public abstract class ItemTvGuideListChannelSelectorBinding extends ViewDataBinding {
  /**
   * Bound view references are final and set once in the constructor.
   */
  @NonNull
  public final AppCompatImageView channelImage;

  @NonNull
  public final TextView channelText;

  @Bindable
  protected PlayChannel mChannel;

  @Bindable
  protected ItemListHandler<PlayChannel> mItemHandler;

  /**
   * A primitive, so it reads false until setChannelSelected is called.
   */
  @Bindable
  protected boolean mChannelSelected;

  /**
   * The two views come from the subclass after it maps the layout, and stay fixed for the
   * binding's life.
   */
  protected ItemTvGuideListChannelSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView channelImage, TextView channelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelImage = channelImage;
    this.channelText = channelText;
  }

  public abstract void setChannel(@Nullable PlayChannel Channel);

  @Nullable
  public PlayChannel getChannel() {
    return mChannel;
  }

  /**
   * The handler is typed to PlayChannel, so it receives channel items.
   */
  public abstract void setItemHandler(
      @Nullable ItemListHandler<PlayChannel> ItemHandler);

  @Nullable
  public ItemListHandler<PlayChannel> getItemHandler() {
    return mItemHandler;
  }

  public abstract void setChannelSelected(boolean ChannelSelected);

  public boolean getChannelSelected() {
    return mChannelSelected;
  }

  @NonNull
  public static ItemTvGuideListChannelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvGuideListChannelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTvGuideListChannelSelectorBinding)ViewDataBinding.<ItemTvGuideListChannelSelectorBinding>inflateInternal(inflater, R.layout.item_tv_guide_list_channel_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvGuideListChannelSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvGuideListChannelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTvGuideListChannelSelectorBinding)ViewDataBinding.<ItemTvGuideListChannelSelectorBinding>inflateInternal(inflater, R.layout.item_tv_guide_list_channel_selector, null, false, component);
  }

  @NonNull
  public static ItemTvGuideListChannelSelectorBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvGuideListChannelSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_tv_guide_list_channel_selector.
    return (ItemTvGuideListChannelSelectorBinding)bind(component, view, R.layout.item_tv_guide_list_channel_selector);
  }
}
