/*
 * Binds one programme row: it formats the start time with the device's time format, shows the
 * title and wires a row click to the item handler. Setters raise their own dirty bit and schedule
 * a rebind. executeBindings takes a snapshot of the bits, clears them, and writes the texts only
 * when the program bit or the full-rebind bit is set. The click listener is attached once during a
 * full rebind and reads the program and handler only when a click happens, so a new handler never
 * needs a view update.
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

import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.model.PlayProgram;

/**
 * Bound implementation for item_tv_list_program. Dirty bits: 0x1 program, 0x2 item handler, 0x4 full rebind; a
 * click reads both at click time.
 */
public class ItemTvListProgramBindingImpl extends ItemTvListProgramBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The root row at index 0, on which the click listener is set.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Built once with this binding as listener and source id 1.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  private long mDirtyFlags = -1L;

  public ItemTvListProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, the time at 1 and the title at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemTvListProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.programTime.setTag(null);
    this.programTitle.setTag(null);
    setRootTag(root);
    // Built before invalidateAll, so the first full rebind can attach it.
    mCallback1 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Starts true and flips to false only for unknown ids, so a single return covers both setters.
    boolean variableSet = true;
    // 39 is BR.program, 24 BR.itemHandler.
    if (39 == variableId) {
      setProgram((PlayProgram) variable);
    }
    else if (24 == variableId) {
      setItemHandler((ItemListHandler<PlayProgram>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProgram(@Nullable PlayProgram Program) {
    this.mProgram = Program;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void setItemHandler(@Nullable ItemListHandler<PlayProgram> ItemHandler) {
    this.mItemHandler = ItemHandler;
    synchronized(this) {
      // Raises bit 0x2, which no mask in executeBindings tests, so the rebind it schedules changes
      // no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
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
    PlayProgram program = mProgram;
    String programStartTime = null;
    String programTitleText = null;

    // Mask 0x5 covers the program bit and the full rebind. The time follows the device's 12- or
    // 24-hour setting, so a start at 14:05 shows as 14:05 on a 24-hour device and in a form like
    // 2:05 PM on a 12-hour one. A null program leaves both strings null and clears both texts.
    if ((dirtyFlags & 0x5L) != 0) {
      if (program != null) {
        // read android.text.format.DateFormat.getTimeFormat(context).format(program.startTime)
        programStartTime = android.text.format.DateFormat.getTimeFormat(getRoot().getContext()).format(program.getStartTime());
        // read program.title
        programTitleText = program.getTitle();
      }
    }
    // The listener is attached only on a full rebind, because the callback reads the current
    // fields itself.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.programTime, programStartTime);
      TextViewBindingAdapter.setText(this.programTitle, programTitleText);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    PlayProgram program = mProgram;
    ItemListHandler<PlayProgram> itemHandler = mItemHandler;
    // A click with no handler does nothing; otherwise the program is passed as it stands, even
    // when null.
    if (itemHandler != null) {
      itemHandler.itemClicked(program);
    }
  }
}
