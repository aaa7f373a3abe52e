/*
 * Holds typed references to the seven views of the item_user_notification layout and to the two
 * bindable values the layout reads: a notification entity and a list action handler. The setters
 * are abstract, so a concrete subclass stores each value into the protected field that the
 * matching getter returns and schedules the view update. An instance comes either from inflating
 * the layout with inflate or from wrapping an already inflated view with bind. Both go through the
 * default binding component set on DataBindingUtil.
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

/**
 * Binding for item_user_notification: one received notification, with an unread dot until it is consumed.
 */
public abstract class ItemUserNotificationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardViewUserNotificationImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout foreground;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageNotification;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView unreadIndicator;

  @NonNull
  public final android.widget.TextView when;

  /**
   * Protected so that the concrete setter can store into it; getNotification returns whatever was
   * last set, which is null before the first call.
   */
  @Bindable
  protected ch.srg.srgplayer.common.data.entity.UserNotificationEntity mNotification;

  @Bindable
  protected ch.srg.srgplayer.common.adapters.handlers.ItemListHandler mActionHandler;

  protected ItemUserNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardViewUserNotificationImage,
      androidx.constraintlayout.widget.ConstraintLayout foreground,
      androidx.appcompat.widget.AppCompatImageView imageNotification,
      android.widget.TextView subtitle,
      android.widget.TextView title,
      androidx.appcompat.widget.AppCompatImageView unreadIndicator,
      android.widget.TextView when) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewUserNotificationImage = cardViewUserNotificationImage;
    this.foreground = foreground;
    this.imageNotification = imageNotification;
    this.subtitle = subtitle;
    this.title = title;
    this.unreadIndicator = unreadIndicator;
    this.when = when;
  }

  public abstract void setNotification(@Nullable ch.srg.srgplayer.common.data.entity.UserNotificationEntity notification);

  @Nullable
  public ch.srg.srgplayer.common.data.entity.UserNotificationEntity getNotification() {
    return mNotification;
  }

  public abstract void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler);

  @Nullable
  public ch.srg.srgplayer.common.adapters.handlers.ItemListHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ItemUserNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and creates its binding in one step; with attachToRoot false, root only
    // supplies layout parameters and the caller must add the returned view itself.
    return ViewDataBinding.<ItemUserNotificationBinding>inflateInternal(inflater, R.layout.item_user_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserNotificationBinding bind(@NonNull View view) {
    // The view must come from item_user_notification, because the result is cast to this binding
    // type.
    return (ItemUserNotificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_user_notification);
  }
}
