/*
 * Gives typed access to the thirteen views of the horizontal media-element layout, so adapter or
 * view code can fill a row without repeated lookups. inflate adds the layout's views to a given
 * parent and then binds that same parent. bind can also be applied directly to a view that already
 * contains these ids. Every lookup is required: bind either returns a binding with all thirteen
 * references set or throws a NullPointerException that names the first missing id. After
 * construction the references are final and never change, so a binding stays tied to the views
 * that existed when bind ran.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.view.media.MediaCapabilitiesView;

/**
 * Instances exist only through bind, either directly or via inflate, because the constructor is
 * private.
 */
public final class ViewItemMediaElementHorizontalBinding implements ViewBinding {
  /**
   * Returned by getRoot; when the binding comes from inflate this is the caller's parent, which
   * also holds views that do not belong to this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final TextView itemMediaBadge;

  @NonNull
  public final TextView itemMediaDescription;

  @NonNull
  public final CardView itemMediaImage;

  @NonNull
  public final TextView itemMediaSubtitle;

  @NonNull
  public final TextView itemMediaTitle;

  /**
   * Held as a LinearLayout here, while the vertical element binding types the same id as a
   * Barrier, so code written for one binding cannot use this field through the other.
   */
  @NonNull
  public final LinearLayout labelAndShowTitle;

  /**
   * Typed only as View, so only the base View API is available through this field without a cast.
   */
  @NonNull
  public final View mediaBlockingOverlay;

  @NonNull
  public final AppCompatImageView mediaBlockingReasonImage;

  @NonNull
  public final MediaCapabilitiesView mediaCapabilities;

  @NonNull
  public final TextView mediaDuration;

  @NonNull
  public final AppCompatImageView mediaImage;

  @NonNull
  public final ProgressBar mediaProgress;

  private ViewItemMediaElementHorizontalBinding(@NonNull View rootView,
      @NonNull TextView itemLabel, @NonNull TextView itemMediaBadge,
      @NonNull TextView itemMediaDescription, @NonNull CardView itemMediaImage,
      @NonNull TextView itemMediaSubtitle, @NonNull TextView itemMediaTitle,
      @NonNull LinearLayout labelAndShowTitle, @NonNull View mediaBlockingOverlay,
      @NonNull AppCompatImageView mediaBlockingReasonImage,
      @NonNull MediaCapabilitiesView mediaCapabilities, @NonNull TextView mediaDuration,
      @NonNull AppCompatImageView mediaImage, @NonNull ProgressBar mediaProgress) {
    this.rootView = rootView;
    this.itemLabel = itemLabel;
    this.itemMediaBadge = itemMediaBadge;
    this.itemMediaDescription = itemMediaDescription;
    this.itemMediaImage = itemMediaImage;
    this.itemMediaSubtitle = itemMediaSubtitle;
    this.itemMediaTitle = itemMediaTitle;
    this.labelAndShowTitle = labelAndShowTitle;
    this.mediaBlockingOverlay = mediaBlockingOverlay;
    this.mediaBlockingReasonImage = mediaBlockingReasonImage;
    this.mediaCapabilities = mediaCapabilities;
    this.mediaDuration = mediaDuration;
    this.mediaImage = mediaImage;
    this.mediaProgress = mediaProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMediaElementHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, because the annotation is not enforced at run time: a null parent is
    // rejected with the message "parent" before the layout is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated views to it, so the next call binds parent
    // and finds the item views among its descendants.
    inflater.inflate(R.layout.view_item_media_element_horizontal, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewItemMediaElementHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Thirteen lookups run in declaration order; the first null jumps past the return to the error
    // code, with id left on the failing entry. For example, if media_duration is missing, the
    // first ten checks pass and the error names media_duration; media_image and media_progress are
    // never searched.
    missingId: {
      id = R.id.item_label;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.item_media_badge;
      TextView itemMediaBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemMediaBadge == null) {
        break missingId;
      }

      id = R.id.item_media_description;
      TextView itemMediaDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemMediaDescription == null) {
        break missingId;
      }

      id = R.id.item_media_image;
      CardView itemMediaImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMediaImage == null) {
        break missingId;
      }

      id = R.id.item_media_subtitle;
      TextView itemMediaSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMediaSubtitle == null) {
        break missingId;
      }

      id = R.id.item_media_title;
      TextView itemMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMediaTitle == null) {
        break missingId;
      }

      id = R.id.label_and_show_title;
      LinearLayout labelAndShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelAndShowTitle == null) {
        break missingId;
      }

      id = R.id.media_blocking_overlay;
      View mediaBlockingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mediaBlockingOverlay == null) {
        break missingId;
      }

      id = R.id.media_blocking_reason_image;
      AppCompatImageView mediaBlockingReasonImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaBlockingReasonImage == null) {
        break missingId;
      }

      id = R.id.media_capabilities;
      MediaCapabilitiesView mediaCapabilities = ViewBindings.findChildViewById(rootView, id);
      if (mediaCapabilities == null) {
        break missingId;
      }

      id = R.id.media_duration;
      TextView mediaDuration = ViewBindings.findChildViewById(rootView, id);
      if (mediaDuration == null) {
        break missingId;
      }

      id = R.id.media_image;
      AppCompatImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.media_progress;
      ProgressBar mediaProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediaProgress == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every argument is non-null.
      return new ViewItemMediaElementHorizontalBinding(rootView, itemLabel, itemMediaBadge,
          itemMediaDescription, itemMediaImage, itemMediaSubtitle, itemMediaTitle, labelAndShowTitle,
          mediaBlockingOverlay, mediaBlockingReasonImage, mediaCapabilities, mediaDuration,
          mediaImage, mediaProgress);
    }
    // Converts the id held at the break into a package:type/entry resource name, so the message
    // identifies the missing view by the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended to a fixed prefix, for
    // example "Missing required view with ID: " followed by a name ending in id/media_progress.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
