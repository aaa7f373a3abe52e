/*
 * Holds typed references to the horizontal media-item layout so callers can fill its texts, image,
 * duration, capabilities and progress directly. inflate attaches the layout's views to a parent
 * and then binds that parent as the root. bind can also be used on its own for a view that already
 * contains the layout. bind checks ten views as required and throws a NullPointerException naming
 * the first one missing. It looks up item_media_description without checking, so that field may be
 * null.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.view.media.MediaCapabilitiesView;

public final class ViewItemMediaHorizontalBinding implements ViewBinding {
  /**
   * The view bind searched; after inflate this is the parent container passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemMediaBadge;

  /**
   * Null whenever the bound view has no item_media_description; callers must check this field
   * before using it.
   */
  @Nullable
  public final TextView itemMediaDescription;

  @NonNull
  public final CardView itemMediaImage;

  @NonNull
  public final TextView itemMediaSubtitle;

  @NonNull
  public final TextView itemMediaTitle;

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

  private ViewItemMediaHorizontalBinding(@NonNull View rootView, @NonNull TextView itemMediaBadge,
      @Nullable TextView itemMediaDescription, @NonNull CardView itemMediaImage,
      @NonNull TextView itemMediaSubtitle, @NonNull TextView itemMediaTitle,
      @NonNull View mediaBlockingOverlay, @NonNull AppCompatImageView mediaBlockingReasonImage,
      @NonNull MediaCapabilitiesView mediaCapabilities, @NonNull TextView mediaDuration,
      @NonNull AppCompatImageView mediaImage, @NonNull ProgressBar mediaProgress) {
    this.rootView = rootView;
    this.itemMediaBadge = itemMediaBadge;
    this.itemMediaDescription = itemMediaDescription;
    this.itemMediaImage = itemMediaImage;
    this.itemMediaSubtitle = itemMediaSubtitle;
    this.itemMediaTitle = itemMediaTitle;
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
  public static ViewItemMediaHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the argument name, since a @NonNull parameter can still receive null at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent is what allows bind to be called on parent next; the layout's views
    // become its descendants.
    inflater.inflate(R.layout.view_item_media_horizontal, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewItemMediaHorizontalBinding bind(@NonNull View rootView) {
    // Each required lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed required lookup breaks out with id still set to that entry, and only a complete set
    // reaches the constructor call.
    missingId: {
      id = R.id.item_media_badge;
      TextView itemMediaBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemMediaBadge == null) {
        break missingId;
      }

      // The description view is optional in this layout.
      TextView itemMediaDescription = ViewBindings.findChildViewById(rootView, R.id.item_media_description);

      // The optional lookup just above never assigns id, so its absence can never be reported
      // here; if item_media_image is missing, id was reassigned from item_media_badge and the
      // error names item_media_image.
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

      // Reached only after all ten required views were found; itemMediaDescription is passed
      // through even when it is null.
      return new ViewItemMediaHorizontalBinding(rootView, itemMediaBadge, itemMediaDescription,
          itemMediaImage, itemMediaSubtitle, itemMediaTitle, mediaBlockingOverlay,
          mediaBlockingReasonImage, mediaCapabilities, mediaDuration, mediaImage, mediaProgress);
    }
    // Converts the id left by the break into a package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if media_progress is missing, the message is the fixed prefix followed by a
    // name ending in id/media_progress.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
