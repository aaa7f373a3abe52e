/*
 * Declares the binding for the user notification list layout, exposing one final field of the
 * app's SwipeRefreshLayoutWithRecyclerView type, which the subclass constructor sets once. Callers
 * obtain the binding through inflate for a new tree, or through bind for a tree already inflated
 * from this layout. Both use the default binding component.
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
 * Binding for fragment_user_notification_list: the list of received notifications.
 */
public abstract class FragmentUserNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView swipeRefreshLayoutWithRecyclerView;

  protected FragmentUserNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView swipeRefreshLayoutWithRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayoutWithRecyclerView = swipeRefreshLayoutWithRecyclerView;
  }

  @NonNull
  public static FragmentUserNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the tree is returned unattached and root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentUserNotificationListBinding>inflateInternal(inflater, R.layout.fragment_user_notification_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserNotificationListBinding bind(@NonNull View view) {
    return (FragmentUserNotificationListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_notification_list);
  }
}
