/*
 * Typed view holder for the notifications entry of the profile list that exposes a title view and
 * a count view and is created through inflate or bind with the default binding component. No
 * variables are declared, so the caller writes the count text on the view.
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
 * Binding for item_profile_notifications: the notifications entry of the profile list with its unread count.
 */
public abstract class ItemProfileNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView notificationsTitle;

  @NonNull
  public final android.widget.TextView notificationsCount;

  /**
   * The argument order decides which view becomes notificationsTitle and which becomes
   * notificationsCount; swapping them would put the count in the title slot.
   */
  protected ItemProfileNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView notificationsTitle,
      android.widget.TextView notificationsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationsTitle = notificationsTitle;
    this.notificationsCount = notificationsCount;
  }

  @NonNull
  public static ItemProfileNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemProfileNotificationsBinding>inflateInternal(inflater, R.layout.item_profile_notifications, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileNotificationsBinding bind(@NonNull View view) {
    // The cast assumes item_profile_notifications was the inflated layout.
    return (ItemProfileNotificationsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_profile_notifications);
  }
}
