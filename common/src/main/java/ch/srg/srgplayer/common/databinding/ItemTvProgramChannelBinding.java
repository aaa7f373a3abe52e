/*
 * Wraps a layout whose root view is itself a RecyclerView, so the root and the single public view
 * field hold the same object. inflate builds the view and hands it to bind, which does no lookup
 * and only casts.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.srg.srgplayer.common.R;

public final class ItemTvProgramChannelBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView channelProgramRecyclerview;

  private ItemTvProgramChannelBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView channelProgramRecyclerview) {
    this.rootView = rootView;
    this.channelProgramRecyclerview = channelProgramRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvProgramChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached, and the layout attributes of its root get no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvProgramChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while attaching is left to the next
    // step; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_tv_program_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvProgramChannelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a view that is not a RecyclerView throws ClassCastException.
    RecyclerView channelProgramRecyclerview = (RecyclerView) rootView;

    return new ItemTvProgramChannelBinding((RecyclerView) rootView, channelProgramRecyclerview);
  }
}
