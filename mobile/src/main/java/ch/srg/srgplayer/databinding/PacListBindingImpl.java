/*
 * Binds a PacSection's title to the header TextView, makes the header clickable from the
 * hasOverview flag, and routes header clicks to the action handler. The setters for the section
 * and the flag record dirty bits and request a rebind, and executeBindings applies only the parts
 * whose bits are set. The handler setter does neither, because the handler is read only when a
 * click arrives. One click listener, created in the constructor with source id 1, is attached on
 * the first full rebind and forwards to _internalCallbackOnClick through the Listener interface
 * this class implements.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.data.pac.PacSection;
import ch.srg.srgplayer.generated.callback.OnClickListener;

/**
 * Bound implementation for pac_list: the title shows the section's title and, when the section has an
 * overview, opens it on click.
 */
public class PacListBindingImpl extends PacListBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the list is found by id, in slot 2; slots 0 and 1 are the root LinearLayout and the
    // title, found by their binding tags.
    sViewsWithIds.put(ch.srg.srgplayer.R.id.element_list, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private final View.OnClickListener mCallback;

  private long mDirtyFlags = -1L;

  public PacListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PacListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pacSectionTitle.setTag(null);
    setRootTag(root);
    mCallback = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit; 0x2 and 0x4 are hasOverview and pacSection, set by their
        // setters.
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

  /**
   * Ids 1, 21 and 38 are the BR ids for actionHandler, hasOverview and pacSection.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setActionHandler((ItemListHandler<PacSection>) variable);
    }
    else if (21 == variableId) {
      setHasOverview((Boolean) variable);
    }
    else if (38 == variableId) {
      setPacSection((PacSection) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActionHandler(@Nullable ItemListHandler<PacSection> ActionHandler) {
    this.mActionHandler = ActionHandler;
    notifyPropertyChanged(1);
  }

  @Override
  public void setHasOverview(@Nullable Boolean HasOverview) {
    this.mHasOverview = HasOverview;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setPacSection(@Nullable PacSection PacSection) {
    this.mPacSection = PacSection;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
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
    boolean hasOverview = ViewDataBinding.safeUnbox(mHasOverview);
    PacSection pacSection = mPacSection;
    String pacSectionTitle = null;

    // Mask 0xc is a pacSection change or a full rebind. For example, setHasOverview(true) alone
    // sets 0x2: the 0xa test passes and the title becomes clickable, while the title text is not
    // read again.
    if ((dirtyFlags & 0xcL) != 0) {
        if (pacSection != null) {
            // read pacSection.title
            pacSectionTitle = pacSection.getTitle();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.pacSectionTitle.setClickable(hasOverview);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.pacSectionTitle, pacSectionTitle);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Only a full rebind (0x8) attaches the listener, because the same listener object serves
      // every later section.
      this.pacSectionTitle.setOnClickListener(mCallback);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Both values are read when the click happens, so the handler and section used are the latest
    // ones set; a null section is passed to itemClicked as it is.
    ItemListHandler<PacSection> actionHandler = mActionHandler;
    PacSection pacSection = mPacSection;
    // Only a section with an overview opens on click.
    if (actionHandler != null && ViewDataBinding.safeUnbox(mHasOverview)) {
      actionHandler.itemClicked(pacSection);
    }
  }
}
