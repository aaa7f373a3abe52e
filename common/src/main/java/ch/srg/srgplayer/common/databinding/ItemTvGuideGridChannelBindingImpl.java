/*
 * Binds one channel cell of the TV guide. A PlayChannel fills the logo, the placeholder text and
 * the content description, channelSelected drives the root's selected state, and clicks go to
 * itemHandler. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind, and executeBindings then updates only the views tied to the set bits. No LiveData is
 * observed, so the cell changes only through its setters.
 */
package ch.srg.srgplayer.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.ImageUrl;
import ch.srg.srgplayer.common.BR;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.model.PlayChannel;
import ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt;
import ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt;

/**
 * A channel of the TV guide: logo (or title when it has none), selection state, click to itemHandler.
 */
public class ItemTvGuideGridChannelBindingImpl extends ItemTvGuideGridChannelBinding implements ch.srg.srgplayer.common.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No included layouts and no views reached only by id; the three bound views fill slots 0 to
    // 2.
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback1;

  private long mDirtyFlags = -1L;

  public ItemTvGuideGridChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemTvGuideGridChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.channelImage.setTag(null);
    this.channelText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ch.srg.srgplayer.common.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 passes all three masks in executeBindings and is the only bit that installs the click
      // listener.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.channel == variableId) {
      setChannel((PlayChannel) variable);
    }
    else if (BR.itemHandler == variableId) {
      setItemHandler((ItemListHandler<PlayChannel>) variable);
    }
    else if (BR.channelSelected == variableId) {
      setChannelSelected((Boolean) variable);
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
    notifyPropertyChanged(BR.channel);
    super.requestRebind();
  }

  @Override
  public void setItemHandler(@Nullable ItemListHandler<PlayChannel> ItemHandler) {
    // Read at click time only.
    this.mItemHandler = ItemHandler;
    // Bit 0x2 is in none of the masks in executeBindings, so the rebind requested here changes no
    // view.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemHandler);
    super.requestRebind();
  }

  @Override
  public void setChannelSelected(boolean ChannelSelected) {
    this.mChannelSelected = ChannelSelected;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.channelSelected);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, since this binding registers no observers.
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

    // 0x9 is channel or all; a selection change alone (0x4) fails this test, so the logo and text
    // are not loaded again.
    if ((dirtyFlags & 0x9L) != 0) {
      // With a null channel, the title and image URL stay null, so the description is cleared and
      // loadImage gets null.
      if (channel != null) {
        // read channel.title, channel.imageUrl
        channelTitle = channel.getTitle();
        channelImageUrl = channel.getImageUrl();
      }
      this.mboundView0.setContentDescription(channelTitle);
      ImageBindingAdapterKt.loadImage(this.channelImage, channelImageUrl, 0);
      ProgramBindingAdapterKt.setChannelTextIfPlaceholder(this.channelText, channel);
    }
    // 0xc is channelSelected or all. For example, toggling selection sets 0x4, which passes here
    // but fails the 0x9 test above, so only setSelected runs.
    if ((dirtyFlags & 0xcL) != 0) {
      this.mboundView0.setSelected(channelSelected);
    }
    // Set once per full rebind; the listener reads mChannel and mItemHandler only when clicked, so
    // later setters need not set it again.
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    PlayChannel channel = mChannel;
    ItemListHandler<PlayChannel> itemHandler = mItemHandler;
    // A click before any handler is set does nothing; the channel passed on may be null if none
    // was set.
    if (itemHandler != null) {
      itemHandler.itemClicked(channel);
    }
  }
  /* flag mapping
      flag 0 (0x1L): channel
      flag 1 (0x2L): itemHandler
      flag 2 (0x4L): channelSelected
      flag 3 (0x8L): null
    flag mapping end*/
}
