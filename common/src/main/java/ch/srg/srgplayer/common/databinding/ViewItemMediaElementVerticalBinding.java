/*
 * Binds the vertical media-element layout to typed fields so callers can set text, images and
 * progress without looking views up each time. inflate attaches the layout to a parent and then
 * binds that parent, making it the root. bind may also be called alone on a view that already
 * contains the layout. bind looks up twelve required views, one after another, and throws a
 * NullPointerException naming the first id it cannot find. It has no description view, unlike the
 * horizontal element binding, and it types label_and_show_title as a ConstraintLayout Barrier
 * instead of a container.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.view.media.MediaCapabilitiesView;

/**
 * The constructor is private, so bind is the only way to get an instance, and the checks in bind
 * guarantee that every field is non-null.
 */
public final class ViewItemMediaElementVerticalBinding implements ViewBinding {
  /**
   * Stored only to be returned by getRoot; it is the view bind searched, which after inflate is
   * the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final TextView itemMediaBadge;

  @NonNull
  public final CardView itemMediaImage;

  @NonNull
  public final TextView itemMediaSubtitle;

  @NonNull
  public final TextView itemMediaTitle;

  /**
   * Barrier is a ConstraintLayout helper that positions constraints from other views, so it has no
   * children to fill; code written for the horizontal element's LinearLayout field cannot be
   * reused with it unchanged.
   */
  @NonNull
  public final Barrier labelAndShowTitle;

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

  /**
   * Assigns each checked view to its final field; there is no other setup, so the binding holds
   * references only and no listeners or state.
   */
  private ViewItemMediaElementVerticalBinding(@NonNull View rootView,
      @NonNull TextView itemLabel, @NonNull TextView itemMediaBadge,
      @NonNull CardView itemMediaImage, @NonNull TextView itemMediaSubtitle,
      @NonNull TextView itemMediaTitle, @NonNull Barrier labelAndShowTitle,
      @NonNull View mediaBlockingOverlay, @NonNull AppCompatImageView mediaBlockingReasonImage,
      @NonNull MediaCapabilitiesView mediaCapabilities, @NonNull TextView mediaDuration,
      @NonNull AppCompatImageView mediaImage, @NonNull ProgressBar mediaProgress) {
    this.rootView = rootView;
    this.itemLabel = itemLabel;
    this.itemMediaBadge = itemMediaBadge;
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
  public static ViewItemMediaElementVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, because the annotation only documents the contract and
    // would not stop a null reaching the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the layout's views to parent;
    // bind(parent) then finds them beneath it.
    inflater.inflate(R.layout.view_item_media_element_vertical, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewItemMediaElementVerticalBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Twelve lookups in a fixed order; a break leaves id on the entry that failed. If
    // label_and_show_title and media_duration are both absent, the error names
    // label_and_show_title, because it is checked sixth and media_duration tenth.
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
      Barrier labelAndShowTitle = ViewBindings.findChildViewById(rootView, id);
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

      // Only reached once all twelve views were found, so the binding never holds a null field.
      return new ViewItemMediaElementVerticalBinding(rootView, itemLabel, itemMediaBadge,
          itemMediaImage, itemMediaSubtitle, itemMediaTitle, labelAndShowTitle, mediaBlockingOverlay,
          mediaBlockingReasonImage, mediaCapabilities, mediaDuration, mediaImage, mediaProgress);
    }
    // getResourceName maps the stored id to a package:type/entry string, which gives a readable
    // name in place of a numeric id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a missing view at bind time instead of letting it fail later, when a null field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
