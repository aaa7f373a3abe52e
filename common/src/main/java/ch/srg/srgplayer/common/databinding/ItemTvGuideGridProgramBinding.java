/*
 * Binds one program cell of the TV guide grid. It exposes the card, foreground layout, progress
 * bar, time and title texts from item_tv_guide_grid_program. It also holds three bindable values:
 * the program item, a click handler typed to ProgramGridItem, and the TV guide view model. Objects
 * come only from the inflate and bind factories, which pass the layout id and a component to
 * ViewDataBinding. The returned subclass implements the three abstract setters, and each getter
 * returns its protected field.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel;
import ch.srg.srgplayer.common.viewData.ProgramGridItem;

public abstract class ItemTvGuideGridProgramBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout foregroundView;

  @NonNull
  public final ProgressBar mediaProgress;

  @NonNull
  public final CardView programCardView;

  @NonNull
  public final TextView tvProgramTime;

  @NonNull
  public final TextView tvProgramTitle;

  /**
   * Handler typed to ProgramGridItem, so it receives the same item type this cell binds; null
   * until set.
   */
  @Bindable
  protected ItemListHandler<ProgramGridItem> mItemHandler;

  /**
   * The program shown in this cell; null before a subclass stores one, which getProgramItem then
   * returns.
   */
  @Bindable
  protected ProgramGridItem mProgramItem;

  /**
   * The guide-level view model, separate from the item itself; null until assigned.
   */
  @Bindable
  protected TvGuideViewModel mTvGuideViewModel;

  /**
   * The five view references arrive already resolved from the inflated hierarchy; component, root
   * and field count go unchanged to ViewDataBinding.
   */
  protected ItemTvGuideGridProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout foregroundView, ProgressBar mediaProgress, CardView programCardView,
      TextView tvProgramTime, TextView tvProgramTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foregroundView = foregroundView;
    this.mediaProgress = mediaProgress;
    this.programCardView = programCardView;
    this.tvProgramTime = tvProgramTime;
    this.tvProgramTitle = tvProgramTitle;
  }

  /**
   * Accepts null, so the subclass must handle a cell without a click handler.
   */
  public abstract void setItemHandler(@Nullable ItemListHandler<ProgramGridItem> itemHandler);

  @Nullable
  public ItemListHandler<ProgramGridItem> getItemHandler() {
    return mItemHandler;
  }

  /**
   * Accepts null, so an unbound cell is possible and must be handled by the subclass.
   */
  public abstract void setProgramItem(@Nullable ProgramGridItem programItem);

  @Nullable
  public ProgramGridItem getProgramItem() {
    return mProgramItem;
  }

  /**
   * Null is allowed; how the model is applied to the views is left to the subclass.
   */
  public abstract void setTvGuideViewModel(@Nullable TvGuideViewModel tvGuideViewModel);

  @Nullable
  public TvGuideViewModel getTvGuideViewModel() {
    return mTvGuideViewModel;
  }

  @NonNull
  public static ItemTvGuideGridProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil; with attachToRoot true the cell is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvGuideGridProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only casts the result, so the layout id must belong to this binding class.
    return ViewDataBinding.<ItemTvGuideGridProgramBinding>inflateInternal(inflater, R.layout.item_tv_guide_grid_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvGuideGridProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the cell gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvGuideGridProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTvGuideGridProgramBinding>inflateInternal(inflater, R.layout.item_tv_guide_grid_program, null, false, component);
  }

  @NonNull
  public static ItemTvGuideGridProgramBinding bind(@NonNull View view) {
    // Wraps an item_tv_guide_grid_program root that is already inflated instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvGuideGridProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind's result is cast, so the view's binding must be for this layout id.
    return (ItemTvGuideGridProgramBinding)bind(component, view, R.layout.item_tv_guide_grid_program);
  }
}
