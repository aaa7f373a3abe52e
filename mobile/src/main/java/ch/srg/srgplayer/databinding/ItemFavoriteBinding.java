/*
 * Declares the typed view holder for one favorite-show row: six view references taken from the
 * inflated item_favorite layout and four bindable variables, namely a notification flag, a live
 * notification entry, an item handler and the show. Callers get an instance through inflate or
 * bind and then pass in the variables through the setters, while the getters only read back the
 * protected fields. Because the setters are abstract, storing a value and scheduling the view
 * update are left to a concrete subclass.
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
 * Binding for item_favorite: one favorite show with its notification toggle and edit-mode delete indicator.
 */
public abstract class ItemFavoriteBinding extends ViewDataBinding {
  /**
   * View references are final and assigned once by the constructor, so each stays the same
   * non-null view for the whole life of the binding.
   */
  @NonNull
  public final android.widget.FrameLayout backgroundView;

  @NonNull
  public final android.widget.ImageButton buttonToggleSubscribe;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView deleteIndicator;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout foregroundView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView showItemImage;

  @NonNull
  public final android.widget.TextView title;

  /**
   * An ObservableBoolean can change its value in place, so a flip of the flag can be observed
   * without calling the setter again.
   */
  @Bindable
  protected androidx.databinding.ObservableBoolean mNotificationEnabled;

  /**
   * Held as LiveData, so the entry can arrive or change after binding; the reference itself may be
   * null until it is set.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity> mFavoriteNotificationEntry;

  @Bindable
  protected ch.srg.srgplayer.view.profile.favorite.FavoriteItemHandler mFavoriteItemHandler;

  @Bindable
  protected ch.srg.dataProvider.integrationlayer.data.remote.Show mShow;

  /**
   * The view arguments must come in the same order as the fields they fill; the base constructor
   * receives the component, the root and the count of observed local fields.
   */
  protected ItemFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout backgroundView,
      android.widget.ImageButton buttonToggleSubscribe,
      androidx.appcompat.widget.AppCompatImageView deleteIndicator,
      androidx.constraintlayout.widget.ConstraintLayout foregroundView,
      androidx.appcompat.widget.AppCompatImageView showItemImage,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.buttonToggleSubscribe = buttonToggleSubscribe;
    this.deleteIndicator = deleteIndicator;
    this.foregroundView = foregroundView;
    this.showItemImage = showItemImage;
    this.title = title;
  }

  public abstract void setNotificationEnabled(@Nullable androidx.databinding.ObservableBoolean notificationEnabled);

  @Nullable
  public androidx.databinding.ObservableBoolean getNotificationEnabled() {
    return mNotificationEnabled;
  }

  public abstract void setFavoriteNotificationEntry(@Nullable androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity> favoriteNotificationEntry);

  @Nullable
  public androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity> getFavoriteNotificationEntry() {
    return mFavoriteNotificationEntry;
  }

  public abstract void setFavoriteItemHandler(@Nullable ch.srg.srgplayer.view.profile.favorite.FavoriteItemHandler favoriteItemHandler);

  @Nullable
  public ch.srg.srgplayer.view.profile.favorite.FavoriteItemHandler getFavoriteItemHandler() {
    return mFavoriteItemHandler;
  }

  public abstract void setShow(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Show show);

  @Nullable
  public ch.srg.dataProvider.integrationlayer.data.remote.Show getShow() {
    return mShow;
  }

  /**
   * Inflates item_favorite with the default binding component; when attachToRoot is false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavoriteBinding bind(@NonNull View view) {
    return (ItemFavoriteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_favorite);
  }
}
