/*
 * Keeps the player overlay views in step with a PlayerOverlayViewModel whose title, metadata type
 * and watch-later state are LiveData. Setting the view model, or a new value from any of the three
 * LiveData, sets bits in mDirtyFlags and leads to a rebind. executeBindings takes and clears the
 * flags under the lock, re-registers the LiveData observers when the model itself changed, and
 * pushes the current values into the title and the watch-later button.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.player.PlayerOverlayViewModel;

/**
 * Bound implementation for fragment_player_overlay: title of the played chapter; the Watch later button only for
 * on-demand media, filled when the media is in Watch later.
 */
public class FragmentPlayerOverlayBindingImpl extends FragmentPlayerOverlayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views with an id but no expression get fixed slots 3 to 5 in the bindings array; the title
    // and the watch-later button, which carry expressions, take slots 1 and 2 from their tags, and
    // the root takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_share, 3);
    sViewsWithIds.put(R.id.button_close, 4);
    sViewsWithIds.put(R.id.metadata_container, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // 0x1: a LiveData changed, 0x2: overlayViewModel, 0x4: all
  private long mDirtyFlags = -1L;

  public FragmentPlayerOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array, covering slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentPlayerOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Three observed LiveData: 0 title, 1 metaDataType, 2 isWatchLater.
    super(bindingComponent, root, 3,
        (ImageButton) bindings[4],
        (ImageButton) bindings[3],
        (ImageButton) bindings[2],
        (FrameLayout) bindings[5],
        (TextView) bindings[1]);
    // Clears the binding tags the layout left on the tagged views once they are mapped; setRootTag
    // then records this binding on the root so a later bind() on that view finds it.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.buttonWatchLater.setTag(null);
    this.overlayTitle.setTag(null);
    setRootTag(root);
    // The flags start with every bit set, so the first executeBindings registers the LiveData and
    // fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone still passes both the registration mask 0x6 and the non-zero check in
      // executeBindings, so a full invalidate redoes everything.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 37 is the id this layout uses for overlayViewModel; any other id is refused with false.
    if (37 == variableId) {
      setOverlayViewModel((PlayerOverlayViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOverlayViewModel(@Nullable PlayerOverlayViewModel OverlayViewModel) {
    this.mOverlayViewModel = OverlayViewModel;
    synchronized(this) {
      // The bit is set before notifying and rebinding so that the pending pass sees the new model
      // and re-registers its LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // fieldId 0 is the whole-value change a LiveData reports, and local ids 0 to 2 are the three
    // LiveData; returning true marks the change and makes the framework schedule a rebind.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a change that arrives during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PlayerOverlayViewModel overlayViewModel = mOverlayViewModel;
    LiveData<String> title = null;
    LiveData<PlayerOverlayViewModel.MetaDataType> metaDataType = null;
    LiveData<Boolean> isWatchLater = null;
    // With no view model all three LiveData stay null, so the title is cleared, the button is
    // hidden and it shows the off star.
    if (overlayViewModel != null) {
      title = overlayViewModel.getTitle();
      metaDataType = overlayViewModel.getMetaDataType();
      isWatchLater = overlayViewModel.isWatchLater();
    }
    // Only a new model (0x2) or a full invalidate (0x4) re-registers; a plain value change (0x1)
    // keeps the existing observers. Registering null drops whatever observer held that slot.
    if ((dirtyFlags & 0x6L) != 0) {
      updateLiveDataRegistration(0, title);
      updateLiveDataRegistration(1, metaDataType);
      updateLiveDataRegistration(2, isWatchLater);
    }
    // Any dirty bit refreshes every view from the current values, whichever LiveData changed.
    if (dirtyFlags != 0) {
      // Example: metaDataType holding ON_DEMAND shows the button; a null LiveData, a null value or
      // any other type hides it with GONE, which also frees its space.
      boolean onDemand = metaDataType != null && metaDataType.getValue() == PlayerOverlayViewModel.MetaDataType.ON_DEMAND;
      // safeUnbox turns a null Boolean into false, so an unset watch-later state shows the off
      // star and the add-to-watch-later description.
      boolean watchLater = ViewDataBinding.safeUnbox(isWatchLater != null ? isWatchLater.getValue() : null);
      TextViewBindingAdapter.setText(this.overlayTitle, title != null ? title.getValue() : null);
      this.buttonWatchLater.setVisibility(onDemand ? View.VISIBLE : View.GONE);
      this.buttonWatchLater.setImageResource(watchLater ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
      this.buttonWatchLater.setContentDescription(this.buttonWatchLater.getResources().getString(
          watchLater ? R.string.remove_from_watch_later : R.string.add_to_watch_later));
    }
  }
}
