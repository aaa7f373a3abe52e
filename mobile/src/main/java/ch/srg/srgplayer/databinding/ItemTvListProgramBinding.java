/*
 * Typed view holder for a programme row of the guide list that holds the start-time and title
 * views and two bindable variables, the program and its click handler. Callers create it with
 * inflate or bind using the default component and then supply the variables through the setters.
 * The setters are abstract, so storing values and refreshing the views belong to a concrete
 * subclass, while the getters only return the protected fields.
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
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.model.PlayProgram;

/**
 * Binding for item_tv_list_program: a programme row of the guide list (start time and title), clicked through the
 * item handler.
 */
public abstract class ItemTvListProgramBinding extends ViewDataBinding {
  @NonNull
  public final TextView programTime;

  @NonNull
  public final TextView programTitle;

  /**
   * Stays null until setProgram runs.
   */
  @Bindable
  protected PlayProgram mProgram;

  @Bindable
  protected ItemListHandler<PlayProgram> mItemHandler;

  /**
   * programTime must come before programTitle, the order in which the constructor stores them.
   */
  protected ItemTvListProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView programTime, TextView programTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programTime = programTime;
    this.programTitle = programTitle;
  }

  public abstract void setProgram(@Nullable PlayProgram Program);

  @Nullable
  public PlayProgram getProgram() {
    return mProgram;
  }

  public abstract void setItemHandler(@Nullable ItemListHandler<PlayProgram> ItemHandler);

  @Nullable
  public ItemListHandler<PlayProgram> getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static ItemTvListProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemTvListProgramBinding>inflateInternal(inflater, R.layout.item_tv_list_program, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTvListProgramBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_tv_list_program.
    return (ItemTvListProgramBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tv_list_program);
  }
}
