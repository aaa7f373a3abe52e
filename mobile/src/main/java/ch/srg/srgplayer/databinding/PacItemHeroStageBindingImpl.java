/*
 * Shows a Media in a hero stage item view and routes click and long click on that view to an
 * ItemListHandler. Bit 0x1 marks the media, 0x2 the handler and 0x4 a full invalidation. The
 * listeners are attached only under 0x4, and the media is pushed to the view under 0x5. Both
 * callbacks read mMedia and mActionHandler when the event happens, so changing the handler needs
 * no view update.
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

public class PacItemHeroStageBindingImpl extends PacItemHeroStageBinding implements
    ch.srg.srgplayer.generated.callback.OnLongClickListener.Listener, ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // The layout has no id-only views, so the only slot is the root.
    sViewsWithIds = null;
  }

  @Nullable
  private final android.view.View.OnLongClickListener mCallback25;

  @Nullable
  private final android.view.View.OnClickListener mCallback24;

  public PacItemHeroStageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, index 0, holding the HeroStageItemView root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private  PacItemHeroStageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ch.srg.srgplayer.common.view.media.HeroStageItemView) bindings[0]);

    this.itemView.setTag(null);

    this.setRootTag(root);

    // listeners
    this.mCallback25 = new ch.srg.srgplayer.generated.callback.OnLongClickListener(this, 2);

    this.mCallback24 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);

    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x4 satisfies both checks in executeBindings, so the listeners are attached and
            // the media is bound.
            mDirtyFlags = 0x4L;
    }

    this.requestRebind();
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
    // 27 is the media variable id and 1 the handler id; any other id returns false.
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

  public void setMedia(@Nullable Media Media) {
    this.mMedia = Media;

    synchronized(this) {
            mDirtyFlags |= 0x1L;
    }

    notifyPropertyChanged(27);

    super.requestRebind();
  }

  public void setActionHandler(@Nullable ItemListHandler ActionHandler) {
    this.mActionHandler = ActionHandler;

    synchronized(this) {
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

    Media media = mMedia;

    ItemListHandler actionHandler = mActionHandler;

    if ((dirtyFlags & 0x4L) != 0) {

      // Both listener fields are final, so attaching them once on full invalidation is enough.
      this.itemView.setOnClickListener(this.mCallback24);

      this.itemView.setOnLongClickListener(this.mCallback25);
    }

    if ((dirtyFlags & 0x5L) != 0) {

      // The media is passed even when it is null.
      ch.srg.srgplayer.common.view.media.HeroStageItemViewKt.setMediaToHeroStageItemView(this.itemView, media);
    }
  }

  /**
   * Called on long click. It returns false when no handler is set, and otherwise whatever
   * itemLongClicked reports for the current media.
   */
  @Override
  public final boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0) {
    Media media = mMedia;

    ItemListHandler actionHandler = mActionHandler;

    boolean actionHandlerJavaLangObjectNull = false;
    boolean actionHandlerItemLongClickedEventHandledBoolean = false;

    actionHandlerJavaLangObjectNull = (actionHandler) != (null);

    if (actionHandlerJavaLangObjectNull) {
      actionHandlerItemLongClickedEventHandledBoolean = actionHandler.itemLongClicked(media);
    }

    return actionHandlerItemLongClickedEventHandledBoolean;
  }

  /**
   * Called on click. The tap is dropped when no handler is set, and the media passed may be null.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    Media media = mMedia;

    ItemListHandler actionHandler = mActionHandler;

    boolean actionHandlerJavaLangObjectNull = false;

    actionHandlerJavaLangObjectNull = (actionHandler) != (null);

    if (actionHandlerJavaLangObjectNull) {
      actionHandler.itemClicked(media);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
