/*
 * Fills the programme page from a PlayProgram and hands the guide view model and action handler
 * down to the included actions binding. Each setter ORs its bit into mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the flags, then recomputes the three texts only when
 * the program bit or the full-rebind bit is set. It forwards each of the other two variables only
 * on its own bit or a full rebind, and last runs the included binding's pending work. Nothing here
 * is observed, so a change inside a program shows only after setProgram is called again.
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
import androidx.lifecycle.LifecycleOwner;

import ch.srg.srgplayer.common.model.PlayProgram;
import ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Bound implementation for fragment_program_description. Dirty bits: 0x1 program, 0x2 view model, 0x4 handler,
 * 0x8 full rebind. The view model and the handler are passed on to the included actions.
 */
public class FragmentProgramDescriptionBindingImpl extends FragmentProgramDescriptionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // One include sits in the root (index 0): the actions layout gets slot 5 of the 6-slot
    // bindings array. The play button, which has only an id, takes slot 4, and the three text
    // views take slots 1 to 3 from their tags.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"program_detail_actions"},
        new int[] {5},
        new int[] {ch.srg.srgplayer.R.layout.program_detail_actions});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ch.srg.srgplayer.R.id.program_play, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentProgramDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentProgramDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // 0 local fields because no observable values are watched, which is why onFieldChange below
    // always returns false.
    super(bindingComponent, root, 0, (ProgramDetailActionsBinding) bindings[5], (TextView) bindings[3],
        (MaterialButton) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.programDescription.setTag(null);
    this.programTime.setTag(null);
    this.programTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // A full invalidate resets the included binding too; otherwise its views would keep old values
    // until its own variables changed.
    programDetailActions.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included binding is checked as well, so pending work there also counts for this page.
    return programDetailActions.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 39 is BR.program, 62 BR.tvGuideViewModel, 40 BR.programHandler.
    if (39 == variableId) {
      setProgram((PlayProgram) variable);
    }
    else if (62 == variableId) {
      setTvGuideViewModel((TvGuideViewModel) variable);
    }
    else if (40 == variableId) {
      setProgramHandler((ProgramDetailActionHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProgram(@Nullable PlayProgram Program) {
    // Like the other two setters, it stores first, sets its bit under the lock, then notifies and
    // schedules a rebind, so the pass reads the new field.
    this.mProgram = Program;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void setTvGuideViewModel(@Nullable TvGuideViewModel TvGuideViewModel) {
    this.mTvGuideViewModel = TvGuideViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public void setProgramHandler(@Nullable ProgramDetailActionHandler ProgramHandler) {
    this.mProgramHandler = ProgramHandler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the included layout observe LiveData with the same lifecycle as
    // this page.
    programDetailActions.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and cleared under the lock, so changes made during the pass set
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PlayProgram program = mProgram;
    TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
    ProgramDetailActionHandler programHandler = mProgramHandler;
    String programTitleText = null;
    String programTimeText = null;
    String programDescriptionText = null;

    // Mask 0x9 is the program bit (0x1) or the full rebind (0x8); the view model or handler bits
    // alone leave the texts alone. With a null program all three texts stay null and the views are
    // cleared.
    if ((dirtyFlags & 0x9L) != 0) {
      if (program != null) {
        // The format follows the device's 12- or 24-hour setting, read from the root's context on
        // each pass. Example: channel A, 20:00 to 21:30 on a 24-hour device gives "A · 20:00 –
        // 21:30".
        java.text.DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(getRoot().getContext());
        // read program.title
        programTitleText = program.getTitle();
        // read program.channel.title + " · " + startTime + " – " + endTime
        programTimeText = program.getChannel().getTitle() + " · " + timeFormat.format(program.getStartTime()) + " – " + timeFormat.format(program.getEndTime());
        // read program.description.isEmpty() ? program.lead : program.description
        programDescriptionText = program.getDescription().isEmpty() ? program.getLead() : program.getDescription();
      }
    }
    // Same mask as above, so the views are written only when the texts were just recomputed.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.programTitle, programTitleText);
      TextViewBindingAdapter.setText(this.programTime, programTimeText);
      TextViewBindingAdapter.setText(this.programDescription, programDescriptionText);
    }
    // 0xa is the view model bit (0x2) or a full rebind (0x8).
    if ((dirtyFlags & 0xaL) != 0) {
      this.programDetailActions.setTvGuideViewModel(tvGuideViewModel);
    }
    // 0xc is the handler bit (0x4) or a full rebind (0x8).
    if ((dirtyFlags & 0xcL) != 0) {
      this.programDetailActions.setProgramHandler(programHandler);
    }
    // Executes the included binding's pending work in this same pass, so the forwarded values
    // reach its views without a separate rebind.
    executeBindingsOn(programDetailActions);
  }
}
