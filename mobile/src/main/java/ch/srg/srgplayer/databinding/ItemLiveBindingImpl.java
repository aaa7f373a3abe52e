/*
 * Implements the live-item binding. The root LiveItemView gets one click listener, and the media
 * is pushed into it through setMediaToLiveItemView. Setters record a dirty bit and request a
 * rebind, and executeBindings takes the bits under the lock and updates only what they name. A
 * click forwards the current media to the action handler. Nothing here is observed, so
 * onFieldChange has no slots to handle.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.view.LiveItemView;
import ch.srg.srgplayer.common.view.LiveItemViewKt;
import ch.srg.srgplayer.generated.callback.OnClickListener;

public class ItemLiveBindingImpl extends ItemLiveBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are mapped by id alone, so the bindings array holds only the root.
    sViewsWithIds = null;
  }

  // listeners
  private final View.OnClickListener mCallback15;

  public ItemLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root, which is also the LiveItemView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemLiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observation slots, because neither variable is observable.
    super(bindingComponent, root, 0
        , (LiveItemView) bindings[0]
    );
    this.liveContent.setTag(null);
    setRootTag(root);
    // listeners
    mCallback15 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind bit; 0x1 marks the media and 0x2 the handler.
      mDirtyFlags = 0x4L;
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
    if (27 == variableId) {
      setMedia((Media) variable);
    }
    else if (1 == variableId) {
      setActionHandler((ItemListHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMedia(@Nullable Media Media) {
    this.mMedia = Media;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setActionHandler(@Nullable ItemListHandler ActionHandler) {
    this.mActionHandler = ActionHandler;
    synchronized(this) {
      // The handler bit requests a rebind, but no block tests it, because the click callback reads
      // mActionHandler when the click happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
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

    if ((dirtyFlags & 0x4L) != 0) {

      // Attached only on a full rebind.
      this.liveContent.setOnClickListener(mCallback15);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Mask 0x5 runs this on a media change or a full rebind; a null media is passed through
      // unchanged.
      LiveItemViewKt.setMediaToLiveItemView(this.liveContent, mMedia);
    }
  }

  // Listener Stub Implementations
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
    // localize variables for thread safety
    // media
    Media media = mMedia;
    // actionHandler
    ItemListHandler actionHandler = mActionHandler;
    // actionHandler != null
    boolean actionHandlerJavaLangObjectNull = false;



    actionHandlerJavaLangObjectNull = (actionHandler) != (null);
    // With no handler set, the click is dropped.
    if (actionHandlerJavaLangObjectNull) {


      actionHandler.itemClicked(media);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): media
      flag 1 (0x2L): actionHandler
      flag 2 (0x4L): null
    flag mapping end*/
}
