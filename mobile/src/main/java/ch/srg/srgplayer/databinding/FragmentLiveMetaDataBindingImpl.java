/*
 * Drives the live metadata panel from five LiveData values exposed by the live view model. Setting
 * the view model sets bit 0x4 and a full invalidation sets bit 0x8; either one re-registers the
 * five LiveData and rebinds the views. A change in any observed LiveData reaches onFieldChange,
 * sets bit 0x1 and rebinds the views without re-registering. The included program and song list
 * binding receives the view model and runs in the same pass.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.dataProvider.integrationlayer.data.remote.Program;
import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.channel.ChannelData;
import ch.srg.srgplayer.common.data.entity.FavoriteEntity;
import ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel;

/**
 * Bound implementation for fragment_live_meta_data: the regional stream selector (shown when the channel has
 * more than one stream), the current program's title and times, the favourite state of its show and the
 * open-show button (shown when the program has a show). The included program and song lists get the same
 * view model.
 */
public class FragmentLiveMetaDataBindingImpl extends FragmentLiveMetaDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The root includes layout_program_and_song_list, whose binding takes slot 7 of the nine.
    sIncludes.setIncludes(0, new String[] {"layout_program_and_song_list"}, new int[] {7}, new int[] {R.layout.layout_program_and_song_list});
    sViewsWithIds = new SparseIntArray();
    // The spinner is the only view found by id, in slot 8; slots 1 to 6 hold views found by their
    // tags.
    sViewsWithIds.put(R.id.audio_radio_selection, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // 0x1: a LiveData changed, 0x2: channelData, 0x4: liveViewModel, 0x8: all
  private long mDirtyFlags = -1L;

  public FragmentLiveMetaDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root, six tagged views, the included binding and the spinner.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentLiveMetaDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Five observed LiveData: 0 regionalRadioList, 1 currentProgramTitle, 2 currentProgram,
    // 3 currentProgramShowFavoriteEntry, 4 currentProgramShow.
    super(bindingComponent, root, 5,
        (Spinner) bindings[8],
        (ImageButton) bindings[6],
        (ImageButton) bindings[5],
        (TextView) bindings[4],
        (TextView) bindings[3],
        (ConstraintLayout) bindings[2],
        (LayoutProgramAndSongListBinding) bindings[7],
        (CardView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.buttonOpenShow.setTag(null);
    this.buttonToggleFavorite.setTag(null);
    this.currentProgramTimeTable.setTag(null);
    this.currentProgramTitle.setTag(null);
    this.currentProgramView.setTag(null);
    this.radioRegionalView.setTag(null);
    // Makes the included list a child binding, so the forwarding in invalidateAll,
    // hasPendingBindings, setLifecycleOwner and executeBindings applies to it.
    setContainedBinding(this.programAndSongListLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone matches both pass masks, 0xc and 0xd, so a full invalidation re-registers the
      // LiveData and rebinds every view.
      mDirtyFlags = 0x8L;
    }
    programAndSongListLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return programAndSongListLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // These ids match the ones the setters pass to notifyPropertyChanged; any other id returns
    // false.
    if (5 == variableId) {
      setChannelData((ChannelData) variable);
    }
    else if (26 == variableId) {
      setLiveViewModel((LiveMetaDataViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChannelData(@Nullable ChannelData ChannelData) {
    this.mChannelData = ChannelData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLiveViewModel(@Nullable LiveMetaDataViewModel LiveViewModel) {
    this.mLiveViewModel = LiveViewModel;
    synchronized(this) {
      // Bit 0x4 falls in both masks, so a new view model re-registers the observers and rebinds
      // the views.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // LiveData registered by this binding is observed with the owner set through super, and the
    // included list gets the same owner.
    programAndSongListLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a call for one of the five registered LiveData indices, with field id 0, marks the
    // views dirty. Returning true tells the caller that a rebind is needed.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 5) {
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
      // The flags are read and cleared under the lock, so changes arriving during the pass set
      // fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveMetaDataViewModel liveViewModel = mLiveViewModel;
    LiveData<List<Media>> regionalRadioList = null;
    LiveData<String> currentProgramTitleData = null;
    LiveData<Program> currentProgram = null;
    LiveData<FavoriteEntity> favoriteEntry = null;
    LiveData<Show> currentProgramShow = null;
    // With no view model, every LiveData stays null, so the registrations are dropped and the
    // views take their empty state.
    if (liveViewModel != null) {
      regionalRadioList = liveViewModel.getRegionalRadioList();
      currentProgramTitleData = liveViewModel.getCurrentProgramTitle();
      currentProgram = liveViewModel.getCurrentProgram();
      favoriteEntry = liveViewModel.getCurrentProgramShowFavoriteEntry();
      currentProgramShow = liveViewModel.getCurrentProgramShow();
    }
    // Under mask 0xc, a new view model or a full invalidation, each LiveData is registered again
    // at the same index onFieldChange checks. A plain value change keeps the existing observers.
    if ((dirtyFlags & 0xcL) != 0) {
      updateLiveDataRegistration(0, regionalRadioList);
      updateLiveDataRegistration(1, currentProgramTitleData);
      updateLiveDataRegistration(2, currentProgram);
      updateLiveDataRegistration(3, favoriteEntry);
      updateLiveDataRegistration(4, currentProgramShow);
    }
    // Mask 0xd adds the LiveData-change bit, so value updates refresh the views without touching
    // the observers.
    if ((dirtyFlags & 0xdL) != 0) {
      List<Media> streams = regionalRadioList != null ? regionalRadioList.getValue() : null;
      String title = currentProgramTitleData != null ? currentProgramTitleData.getValue() : null;
      Program program = currentProgram != null ? currentProgram.getValue() : null;
      // The favourite state is the presence of a value: a null entry counts as not a favourite.
      boolean favorite = favoriteEntry != null && favoriteEntry.getValue() != null;
      boolean hasShow = currentProgramShow != null && currentProgramShow.getValue() != null;

      // Example: two regional streams give a size of 2 and a visible selector. One stream, an
      // empty list or no value hides it.
      this.radioRegionalView.setVisibility(streams != null && streams.size() > 1 ? View.VISIBLE : View.GONE);
      // A null title hides the whole current-program card rather than showing it empty.
      this.currentProgramView.setVisibility(title != null ? View.VISIBLE : View.GONE);
      TextViewBindingAdapter.setText(this.currentProgramTitle, title);
      // The time text is set even for a null program, and the view is then hidden.
      ProgramBindingAdapterKt.setProgramTime(this.currentProgramTimeTable, program);
      this.currentProgramTimeTable.setVisibility(program != null ? View.VISIBLE : View.GONE);
      // Both show buttons depend on a current show value; the favourite flag only chooses the icon
      // and the description. Example: a show present with a null entry gives a visible button with
      // the off icon and the add-to-favourite description.
      this.buttonToggleFavorite.setVisibility(hasShow ? View.VISIBLE : View.GONE);
      this.buttonToggleFavorite.setImageResource(favorite ? R.drawable.ic_favorite_player_on : R.drawable.ic_favorite_player_off);
      this.buttonToggleFavorite.setContentDescription(this.buttonToggleFavorite.getResources().getString(
          favorite ? R.string.ACCESSIBILITY_REMOVE_FROM_FAVORITE : R.string.ACCESSIBILITY_ADD_TO_FAVORITE));
      this.buttonOpenShow.setVisibility(hasShow ? View.VISIBLE : View.GONE);
    }
    // The included list receives the view model only when it is new or after a full invalidation.
    if ((dirtyFlags & 0xcL) != 0) {
      this.programAndSongListLayout.setLiveViewModel(liveViewModel);
    }
    // Runs the included list's pending bindings in this pass, whatever the flags were.
    executeBindingsOn(programAndSongListLayout);
  }
}
