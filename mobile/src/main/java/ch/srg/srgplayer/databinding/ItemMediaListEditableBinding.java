/*
 * Declares the binding type for the editable media list item. It exposes two views directly, a
 * delete indicator and a foreground layout, which are passed in by the subclass constructor. It
 * holds seven bindable values: the media, its displayable user information, a handler typed to
 * Media, two content-description strings, and two LiveData holders for the download status and the
 * edit-mode flag. The setters are abstract and are left to the implementing subclass. The static
 * inflate and bind methods all resolve to the layout resource item_media_list_editable, using the
 * default binding component when none is given.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler;
import ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation;

public abstract class ItemMediaListEditableBinding extends ViewDataBinding {
  /**
   * Public and final, so callers can reach this view directly without going through a bindable
   * value.
   */
  @NonNull
  public final AppCompatImageView deleteIndicator;

  @NonNull
  public final ConstraintLayout foreground;

  @Bindable
  protected MediaDisplayableUserInformation mMediaInformation;

  /**
   * Holds the LiveData object itself, not its current Integer value.
   */
  @Bindable
  protected LiveData<Integer> mDownloadStatus;

  @Bindable
  protected Media mMedia;

  /**
   * Like the download status, this stores the LiveData holder, not a plain Boolean.
   */
  @Bindable
  protected LiveData<Boolean> mEditModeEnable;

  /**
   * The handler's type parameter ties it to Media items.
   */
  @Bindable
  protected EditableItemListHandler<Media> mActionHandler;

  /**
   * Supplied by the caller as ready text rather than derived here from mMedia.
   */
  @Bindable
  protected String mContentDescription;

  /**
   * A second description kept next to the normal one for edit mode.
   */
  @Bindable
  protected String mContentDescriptionEditMode;

  protected ItemMediaListEditableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView deleteIndicator, ConstraintLayout foreground) {
    // The subclass chooses the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are set once from the constructor arguments and cannot be replaced later.
    this.deleteIndicator = deleteIndicator;
    this.foreground = foreground;
  }

  public abstract void setMediaInformation(@Nullable MediaDisplayableUserInformation MediaInformation);

  @Nullable
  public MediaDisplayableUserInformation getMediaInformation() {
    return mMediaInformation;
  }

  public abstract void setDownloadStatus(@Nullable LiveData<Integer> DownloadStatus);

  @Nullable
  public LiveData<Integer> getDownloadStatus() {
    return mDownloadStatus;
  }

  public abstract void setMedia(@Nullable Media Media);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  public abstract void setEditModeEnable(@Nullable LiveData<Boolean> EditModeEnable);

  @Nullable
  public LiveData<Boolean> getEditModeEnable() {
    return mEditModeEnable;
  }

  public abstract void setActionHandler(
      @Nullable EditableItemListHandler<Media> actionHandler);

  @Nullable
  public EditableItemListHandler<Media> getActionHandler() {
    return mActionHandler;
  }

  public abstract void setContentDescription(@Nullable String ContentDescription);

  @Nullable
  public String getContentDescription() {
    return mContentDescription;
  }

  public abstract void setContentDescriptionEditMode(@Nullable String ContentDescriptionEditMode);

  @Nullable
  public String getContentDescriptionEditMode() {
    return mContentDescriptionEditMode;
  }

  @NonNull
  public static ItemMediaListEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaListEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is added to
    // it, as with LayoutInflater.
    return ViewDataBinding.<ItemMediaListEditableBinding>inflateInternal(inflater, ch.srg.srgplayer.R.layout.item_media_list_editable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaListEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaListEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemMediaListEditableBinding>inflateInternal(inflater, ch.srg.srgplayer.R.layout.item_media_list_editable, null, false, component);
  }

  public static ItemMediaListEditableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaListEditableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_media_list_editable.
    return (ItemMediaListEditableBinding)bind(component, view, ch.srg.srgplayer.R.layout.item_media_list_editable);
  }
}
