/*
 * Declares the typed view holder for the show header layout: public final references to seven of
 * its views, a bindable Show, and static factories that produce a binding for
 * R.layout.show_header. The inflate variants build a new view tree, and bind wraps a tree that
 * already exists. A subclass supplies setShow and the code that writes the Show into the views.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.EllipsizedTextView;

import com.google.android.material.button.MaterialButton;

public abstract class ShowHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView broadcastInformationBadge;

  @NonNull
  public final MaterialButton buttonToggleFavorite;

  @NonNull
  public final MaterialButton buttonToggleSubscribe;

  @NonNull
  public final View edgeBottomDrawable;

  @NonNull
  public final EllipsizedTextView showDescription;

  @NonNull
  public final AppCompatImageView showImageBackdrop;

  @NonNull
  public final TextView showTitle;

  /**
   * Protected so that a subclass's setShow can store the value that getShow later returns.
   */
  @Bindable
  protected Show mShow;

  protected ShowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView broadcastInformationBadge, MaterialButton buttonToggleFavorite,
      MaterialButton buttonToggleSubscribe, View edgeBottomDrawable,
      EllipsizedTextView showDescription, AppCompatImageView showImageBackdrop,
      TextView showTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.broadcastInformationBadge = broadcastInformationBadge;
    this.buttonToggleFavorite = buttonToggleFavorite;
    this.buttonToggleSubscribe = buttonToggleSubscribe;
    this.edgeBottomDrawable = edgeBottomDrawable;
    this.showDescription = showDescription;
    this.showImageBackdrop = showImageBackdrop;
    this.showTitle = showTitle;
  }

  /**
   * An implementation stores the Show and schedules the views to be refreshed from it. null is
   * accepted.
   */
  public abstract void setShow(@Nullable Show show);

  @Nullable
  public Show getShow() {
    return mShow;
  }

  /**
   * Uses the default binding component. attachToRoot is passed through, so with true the new tree
   * is also added to root.
   */
  @NonNull
  public static ShowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.show_header and returns the binding attached to its root,
    // cast to this type.
    return ViewDataBinding.<ShowHeaderBinding>inflateInternal(inflater, R.layout.show_header, root, attachToRoot, component);
  }

  @NonNull
  public static ShowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned tree is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ShowHeaderBinding>inflateInternal(inflater, R.layout.show_header, null, false, component);
  }

  /**
   * The view must be the root of an inflated show_header layout, because the result is looked up
   * for that layout and cast to ShowHeaderBinding.
   */
  public static ShowHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShowHeaderBinding)bind(component, view, R.layout.show_header);
  }
}
