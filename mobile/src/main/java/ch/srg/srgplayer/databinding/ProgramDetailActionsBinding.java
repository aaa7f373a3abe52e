/*
 * Typed holder for the program_detail_actions layout. It exposes the three action buttons and
 * keeps two bound variables: the TV guide view model and the program action handler. The setters
 * are abstract, leaving the bound implementation to record each value and schedule a rebind; the
 * getters only return the stored fields. Callers either inflate a new view of the layout through
 * one of the inflate overloads or attach to an existing view with bind. All three go through the
 * default binding component.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding for program_detail_actions: watch from start, watch later and add to calendar. Variables
 * tvGuideViewModel and programHandler.
 */
public abstract class ProgramDetailActionsBinding extends ViewDataBinding {
  public final MaterialButton addToCalendar;

  public final MaterialButton watchAction;

  public final MaterialButton watchLaterButton;

  @Bindable
  protected TvGuideViewModel mTvGuideViewModel;

  @Bindable
  protected ProgramDetailActionHandler mProgramHandler;

  protected ProgramDetailActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addToCalendar, MaterialButton watchAction, MaterialButton watchLaterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCalendar = addToCalendar;
    this.watchAction = watchAction;
    this.watchLaterButton = watchLaterButton;
  }

  public abstract void setTvGuideViewModel(@Nullable TvGuideViewModel tvGuideViewModel);

  @Nullable
  public TvGuideViewModel getTvGuideViewModel() {
    return mTvGuideViewModel;
  }

  public abstract void setProgramHandler(@Nullable ProgramDetailActionHandler programHandler);

  @Nullable
  public ProgramDetailActionHandler getProgramHandler() {
    return mProgramHandler;
  }

  /**
   * When a root is given and attachToRoot is false, the root only supplies layout params for the
   * inflated view.
   */
  @NonNull
  public static ProgramDetailActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ProgramDetailActionsBinding>inflateInternal(inflater, R.layout.program_detail_actions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout params are applied to the
   * root view; the caller has to add the view itself.
   */
  @NonNull
  public static ProgramDetailActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgramDetailActionsBinding bind(@NonNull View view) {
    return (ProgramDetailActionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.program_detail_actions);
  }
}
