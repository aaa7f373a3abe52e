/*
 * Declares the binding for the TV programme list layout, whose single field programList is the
 * layout's root view itself rather than a child. inflate builds the tree and binding together, and
 * bind wraps an existing root of this layout. In both cases getRoot and programList refer to the
 * same RecyclerView.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.R;

/**
 * Binding for fragment_tv_program_list: a channel's programme list, the root itself.
 */
public abstract class FragmentTvProgramListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView programList;

  protected FragmentTvProgramListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView programList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programList = programList;
  }

  @NonNull
  public static FragmentTvProgramListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentTvProgramListBinding>inflateInternal(inflater, R.layout.fragment_tv_program_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTvProgramListBinding bind(@NonNull View view) {
    // Pass the RecyclerView itself, since it is the root of the layout.
    return (FragmentTvProgramListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tv_program_list);
  }
}
