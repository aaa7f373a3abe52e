/*
 * Declares the programme page binding. It has final fields for the views plus the binding of the
 * included actions layout, three bindable variables, and static factories that inflate or bind
 * fragment_program_description. The concrete subclass implements the three setters: the program
 * fills the text views here, while the guide view model and the handler are forwarded to the
 * contained actions binding. The getters only read back what the last setter stored.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.model.PlayProgram;
import ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_program_description, the programme page: title, time, description, the play button and the
 * included actions (program_detail_actions), which get the guide's view model and the action handler.
 */
public abstract class FragmentProgramDescriptionBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: the included layout has its own binding object, and this
   * one invalidates it, checks its pending work and executes it.
   */
  @NonNull
  public final ProgramDetailActionsBinding programDetailActions;

  @NonNull
  public final TextView programDescription;

  @NonNull
  public final MaterialButton programPlay;

  @NonNull
  public final TextView programTime;

  @NonNull
  public final TextView programTitle;

  @Bindable
  protected PlayProgram mProgram;

  @Bindable
  protected TvGuideViewModel mTvGuideViewModel;

  @Bindable
  protected ProgramDetailActionHandler mProgramHandler;

  protected FragmentProgramDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgramDetailActionsBinding programDetailActions, TextView programDescription, MaterialButton programPlay,
      TextView programTime, TextView programTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programDetailActions = programDetailActions;
    // Registering the included binding as contained routes its rebind requests through this
    // binding instead of letting it schedule its own passes.
    setContainedBinding(this.programDetailActions);
    this.programDescription = programDescription;
    this.programPlay = programPlay;
    this.programTime = programTime;
    this.programTitle = programTitle;
  }

  /**
   * The subclass stores the value and requests a rebind; a null program leaves the title, time and
   * description empty on the next pass.
   */
  public abstract void setProgram(@Nullable PlayProgram Program);

  @Nullable
  public PlayProgram getProgram() {
    return mProgram;
  }

  /**
   * This value is passed on to the included actions and not read by this layout's own views.
   */
  public abstract void setTvGuideViewModel(@Nullable TvGuideViewModel TvGuideViewModel);

  @Nullable
  public TvGuideViewModel getTvGuideViewModel() {
    return mTvGuideViewModel;
  }

  /**
   * Like the view model, the handler is only forwarded to the included actions binding.
   */
  public abstract void setProgramHandler(@Nullable ProgramDetailActionHandler ProgramHandler);

  @Nullable
  public ProgramDetailActionHandler getProgramHandler() {
    return mProgramHandler;
  }

  @NonNull
  public static FragmentProgramDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through the base class with this layout id and the default component, so the
    // generated subclass is created.
    return ViewDataBinding.<FragmentProgramDescriptionBinding>inflateInternal(inflater, R.layout.fragment_program_description, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProgramDescriptionBinding bind(@NonNull View view) {
    // The cast expects the view to come from fragment_program_description.
    return (FragmentProgramDescriptionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_program_description);
  }
}
