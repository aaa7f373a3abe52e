/*
 * Binds one channel row of the TV guide selector: the logo, a title with a matching content
 * description, and the selected state with a dimmed title when the row is not selected. Each
 * setter stores its value, raises its own dirty bit and schedules a rebind. executeBindings takes
 * a snapshot of the bits, clears them, and then refreshes only the views whose mask intersects
 * them. Clicks on the row reach _internalCallbackOnClick, which reads the current channel and
 * handler at click time, so changing the handler updates no view.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.srg.dataProvider.integrationlayer.data.ImageUrl;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.model.PlayChannel;
import ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt;

/**
 * Bound implementation for item_tv_guide_list_channel_selector: the channel's logo and title, the row selected when
 * the channel is. Dirty bits: 0x1 channel, 0x2 item handler, 0x4 channelSelected, 0x8 full rebind.
 */
public class ItemTvGuideListChannelSelectorBindingImpl extends ItemTvGuideListChannelSelectorBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The root row, index 0 of the mapped views, which carries the click listener and the selected
   * state.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Created once with this binding as listener and source id 1, and attached only during a full
   * rebind.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  private long mDirtyFlags = -1L;

  public ItemTvGuideListChannelSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root row at 0, the channel image at 1 and the channel text at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemTvGuideListChannelSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
    this.channelImage.setTag(null);
    this.channelText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The listener is built before invalidateAll, so it exists when the first full rebind attaches
    // it.
    mCallback1 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 4 is BR.channel, 24 BR.itemHandler, 6 BR.channelSelected.
    if (4 == variableId) {
      setChannel((PlayChannel) variable);
    }
    else if (24 == variableId) {
      setItemHandler((ItemListHandler<PlayChannel>) variable);
    }
    else if (6 == variableId) {
      // safeUnbox turns a null Boolean into false, so passing null deselects the row.
      setChannelSelected(ViewDataBinding.safeUnbox((Boolean) variable));
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChannel(@Nullable PlayChannel Channel) {
    this.mChannel = Channel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setItemHandler(@Nullable ItemListHandler<PlayChannel> ItemHandler) {
    this.mItemHandler = ItemHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setChannelSelected(boolean ChannelSelected) {
    this.mChannelSelected = ChannelSelected;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PlayChannel channel = mChannel;
    boolean channelSelected = mChannelSelected;
    String channelTitle = null;
    ImageUrl channelImageUrl = null;

    // Mask 0x9 covers the channel bit and the full-rebind bit; a null channel leaves the title and
    // the image URL null, which clears the text and passes a null URL to the image loader.
    if ((dirtyFlags & 0x9L) != 0) {
      if (channel != null) {
        // read channel.title
        channelTitle = channel.getTitle();
        // read channel.imageUrl
        channelImageUrl = channel.getImageUrl();
      }
    }
    // Only the full-rebind bit attaches the listener, and it never needs rewiring because the
    // click reads the fields when it happens.
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // imageSize 0 is ImageSize.SMALL
      ImageBindingAdapterKt.loadImage(this.channelImage, channelImageUrl, 0);
      TextViewBindingAdapter.setText(this.channelText, channelTitle);
      // The content description mirrors the title, so accessibility services announce the channel
      // name.
      this.channelText.setContentDescription(channelTitle);
    }
    // Mask 0xc covers channelSelected and the full rebind. Example: setChannelSelected(false)
    // leaves the flags at 0x4, so 0x4 & 0x9 is zero and the logo is not reloaded, while 0x4 & 0xc
    // is nonzero, so the row is deselected and the title alpha drops to 0.6; true restores 1.0.
    if ((dirtyFlags & 0xcL) != 0) {
      this.mboundView0.setSelected(channelSelected);
      this.channelText.setAlpha(channelSelected ? 1.0f : 0.6f);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    PlayChannel channel = mChannel;
    ItemListHandler<PlayChannel> itemHandler = mItemHandler;
    // Without a handler the click is ignored; if a handler is set, the channel is passed to it
    // even when null.
    if (itemHandler != null) {
      itemHandler.itemClicked(channel);
    }
  }
}
