/*
 * Exposes the eight views of the item_program layout and the three values that layout binds: a
 * program, a click handler and a live metadata view model. The static inflate and bind methods
 * create a binding for that layout, or attach one to an existing view, through the data binding
 * library. ItemProgramBindingImpl implements the setters. Callers set the variables after
 * inflation, and the views change at the next binding pass, not inside the setter call.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Program;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel;
import ch.srg.srgplayer.view.player.metadata.live.ProgramListAdapter;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract so that the view fields and getters sit here while ItemProgramBindingImpl holds the
 * update logic and fills every view field through this constructor.
 */
public abstract class ItemProgramBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animatedWave;

  @NonNull
  public final CardView cardViewProgramItem;

  @NonNull
  public final ConstraintLayout foregroundView;

  @NonNull
  public final ProgressBar mediaProgress;

  @NonNull
  public final AppCompatImageView programItemImage;

  @NonNull
  public final View programItemImageShadow;

  @NonNull
  public final TextView tvProgramTime;

  @NonNull
  public final TextView tvProgramTitle;

  @Bindable
  protected ProgramListAdapter.ProgramClickHandler mHandler;

  @Bindable
  protected LiveMetaDataViewModel mLiveViewModel;

  @Bindable
  protected Program mProgram;

  protected ItemProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animatedWave, CardView cardViewProgramItem,
      ConstraintLayout foregroundView, ProgressBar mediaProgress, AppCompatImageView programItemImage,
      View programItemImageShadow, TextView tvProgramTime, TextView tvProgramTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedWave = animatedWave;
    this.cardViewProgramItem = cardViewProgramItem;
    this.foregroundView = foregroundView;
    this.mediaProgress = mediaProgress;
    this.programItemImage = programItemImage;
    this.programItemImageShadow = programItemImageShadow;
    this.tvProgramTime = tvProgramTime;
    this.tvProgramTitle = tvProgramTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. Null is accepted and
   * passed through to the click binding.
   */
  public abstract void setHandler(@Nullable ProgramListAdapter.ProgramClickHandler handler);

  @Nullable
  public ProgramListAdapter.ProgramClickHandler getHandler() {
    // Returns the last value given to setHandler, or null if none has been set yet.
    return mHandler;
  }

  public abstract void setLiveViewModel(@Nullable LiveMetaDataViewModel liveViewModel);

  @Nullable
  public LiveMetaDataViewModel getLiveViewModel() {
    return mLiveViewModel;
  }

  public abstract void setProgram(@Nullable Program program);

  @Nullable
  public Program getProgram() {
    return mProgram;
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app-wide default component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ItemProgramBinding>inflateInternal(inflater, R.layout.item_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemProgramBinding>inflateInternal(inflater, R.layout.item_program, null, false, component);
  }

  public static ItemProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats view as the root of an item_program layout and returns the binding the base class
    // finds or creates for it.
    return (ItemProgramBinding)bind(component, view, R.layout.item_program);
  }
}
