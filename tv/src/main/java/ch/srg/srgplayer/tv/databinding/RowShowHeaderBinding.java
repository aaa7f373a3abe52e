/*
 * Provides a typed handle on the row_show_header layout: seven views plus two bindable values, the
 * Show being displayed and the FavoriteEntity for it. Both setters are abstract and left to the
 * implementation, which stores each value and schedules a rebind. The getters return the stored
 * fields, which stay null until set. Static inflate and bind overloads create the binding from the
 * layout or attach it to an existing view, and use the default component when none is passed.
 */
package ch.srg.srgplayer.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.common.data.entity.FavoriteEntity;
import ch.srg.srgplayer.tv.R;

import com.google.android.material.button.MaterialButton;

public abstract class RowShowHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView broadcastInformationBadge;

  @NonNull
  public final MaterialButton buttonToggleSubscribe;

  @NonNull
  public final ConstraintLayout detailsFrame;

  @NonNull
  public final Guideline screenCenter;

  @NonNull
  public final Guideline screenVCenter;

  @NonNull
  public final TextView showDescription;

  @NonNull
  public final TextView showTitle;

  /**
   * The show currently displayed; the implementation reads it for the title, the description and
   * the broadcast badge.
   */
  @Bindable
  protected Show mShow;

  /**
   * The favorite record for the show. The implementation treats a non-null value as "is a
   * favorite" and null as "not a favorite".
   */
  @Bindable
  protected FavoriteEntity mFavoriteEntry;

  /**
   * The views arrive already resolved from the layout. detailsFrame is passed here like the
   * others, although the subclass takes it from the root slot.
   */
  protected RowShowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView broadcastInformationBadge, MaterialButton buttonToggleSubscribe,
      ConstraintLayout detailsFrame, Guideline screenCenter, Guideline screenVCenter,
      TextView showDescription, TextView showTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.broadcastInformationBadge = broadcastInformationBadge;
    this.buttonToggleSubscribe = buttonToggleSubscribe;
    this.detailsFrame = detailsFrame;
    this.screenCenter = screenCenter;
    this.screenVCenter = screenVCenter;
    this.showDescription = showDescription;
    this.showTitle = showTitle;
  }

  /**
   * Implementations store the value and request a rebind of the show-dependent views; null is
   * accepted.
   */
  public abstract void setShow(@Nullable Show show);

  @Nullable
  public Show getShow() {
    return mShow;
  }

  /**
   * Implementations store the value and request a rebind of the subscribe button; passing null
   * switches the button to its "add to favorites" state.
   */
  public abstract void setFavoriteEntry(@Nullable FavoriteEntity favoriteEntry);

  @Nullable
  public FavoriteEntity getFavoriteEntry() {
    return mFavoriteEntry;
  }

  @NonNull
  public static RowShowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowShowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_show_header and attaches it to root only when attachToRoot is true; the cast
    // holds because the layout id resolves to this binding type.
    return (RowShowHeaderBinding)ViewDataBinding.<RowShowHeaderBinding>inflateInternal(inflater, R.layout.row_show_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowShowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowShowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the view and supply layout params itself.
    return (RowShowHeaderBinding)ViewDataBinding.<RowShowHeaderBinding>inflateInternal(inflater, R.layout.row_show_header, null, false, component);
  }

  public static RowShowHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowShowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a hierarchy that has already been inflated from row_show_header instead of creating a
    // new one.
    return (RowShowHeaderBinding)bind(component, view, R.layout.row_show_header);
  }
}
