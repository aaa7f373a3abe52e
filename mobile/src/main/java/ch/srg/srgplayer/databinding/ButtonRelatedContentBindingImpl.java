/*
 * Implements the binding for button_related_content with a bitmask of dirty flags guarded by
 * synchronized(this). Each setter raises a bit and requests a rebind, executeBindings takes and
 * clears the mask, and only the invalidate-all bit wires the click listener. Clicks go through one
 * OnClickListener whose callback reads mHandler and mRelatedContent at click time, so later setter
 * calls take effect without touching the view.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent;
import ch.srg.srgplayer.generated.callback.OnClickListener;
import ch.srg.srgplayer.view.player.metadata.ondemand.RelatedContentAdapter;

public class ButtonRelatedContentBindingImpl extends ButtonRelatedContentBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  private final View.OnClickListener mCallback;

  public ButtonRelatedContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 1 asks mapBindings for a single view slot, and slot 0 is cast to the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ButtonRelatedContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    this.relatedContentButtonItem.setTag(null);
    setRootTag(root);
    // Source id 1 comes back as sourceId in _internalCallbackOnClick.
    mCallback = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses assignment, not OR, so any pending setter bits are replaced. With 0x4 alone, the
        // listener is attached on the next executeBindings.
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
    // These ids match the ones passed to notifyPropertyChanged in setHandler and
    // setRelatedContent. Any other id leaves state untouched and returns false.
    if (20 == variableId) {
      setHandler((RelatedContentAdapter.ClickHandler) variable);
    }
    else if (45 == variableId) {
      setRelatedContent((RelatedContent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable RelatedContentAdapter.ClickHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setRelatedContent(@Nullable RelatedContent RelatedContent) {
    this.mRelatedContent = RelatedContent;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Example: after construction the mask is 0x4, and setHandler makes it 0x5. This pass copies
    // 0x5, resets the mask to 0, and since 0x5 & 0x4 is nonzero the listener is set. A later
    // setRelatedContent leaves 0x2, and 0x2 & 0x4 is 0, so nothing is rebound.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RelatedContentAdapter.ClickHandler handler = mHandler;
    RelatedContent relatedContent = mRelatedContent;

    if ((dirtyFlags & 0x4L) != 0) {
      this.relatedContentButtonItem.setOnClickListener(mCallback);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    RelatedContentAdapter.ClickHandler handler = mHandler;
    RelatedContent relatedContent = mRelatedContent;
    // handler != null
    boolean handlerJavaLangObjectNull = false;

    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {
      handler.onRelatedContentClick(relatedContent);
    }
  }

  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): relatedContent
      flag 2 (0x4L): null
    flag mapping end*/
}
