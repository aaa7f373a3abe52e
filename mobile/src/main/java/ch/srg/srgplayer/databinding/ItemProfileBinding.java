/*
 * Typed view holder for one profile-list entry that exposes its icon and title views and is
 * created through inflate or bind with the default binding component. It declares no bindable
 * variables, so callers set the icon and the text on the views directly.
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
 * Binding for item_profile: one entry of the profile list.
 */
public abstract class ItemProfileBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView profileIcon;

  @NonNull
  public final android.widget.TextView profileTitle;

  /**
   * The views arrive already looked up and go into final fields, so the icon and title references
   * never change after construction.
   */
  protected ItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView profileIcon,
      android.widget.TextView profileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileIcon = profileIcon;
    this.profileTitle = profileTitle;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemProfileBinding>inflateInternal(inflater, R.layout.item_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_profile.
   */
  @NonNull
  public static ItemProfileBinding bind(@NonNull View view) {
    return (ItemProfileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_profile);
  }
}
