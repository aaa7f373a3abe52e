/*
 * Typed view holder for the header of the profile list that exposes its single title view and is
 * created through inflate or bind with the default binding component. It has no bindable
 * variables, so the title text is set on the view directly.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

/**
 * Binding for item_profile_header: the account header of the profile list.
 */
public abstract class ItemProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView profileHeaderTitle;

  /**
   * The title view is stored once in a final field and never replaced.
   */
  protected ItemProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView profileHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileHeaderTitle = profileHeaderTitle;
  }

  @NonNull
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemProfileHeaderBinding>inflateInternal(inflater, R.layout.item_profile_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_profile_header.
   */
  @NonNull
  public static ItemProfileHeaderBinding bind(@NonNull View view) {
    return (ItemProfileHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_profile_header);
  }
}
