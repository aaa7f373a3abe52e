/*
 * Binds the views of the vertical media item layout so callers can reach them as typed fields.
 * inflate adds the layout's views straight into a given parent and passes that parent to bind.
 * bind looks up ten children by id in a fixed order and stops at the first one it cannot find. On
 * success every field refers to a found view and the root is the view passed to bind. On failure a
 * NullPointerException names the missing id's resource name, so a partly filled binding is never
 * returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.view.media.MediaCapabilitiesView;

/**
 * Holds typed references to the views of one inflated item; instances are only built by bind,
 * which checks each reference before the private constructor runs.
 */
public final class ViewItemMediaVerticalBinding implements ViewBinding {
  /**
   * The view that bind searched, which for inflate is the caller's parent rather than a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemMediaBadge;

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

  /**
   * The project's own capabilities view; bind needs the view with this id to be of that class, or
   * the typed assignment fails with a ClassCastException.
   */
  @NonNull
  public final MediaCapabilitiesView mediaCapabilities;

  @NonNull
  public final TextView mediaDuration;

  @NonNull
  public final AppCompatImageView mediaImage;

  @NonNull
  public final ProgressBar mediaProgress;

  private ViewItemMediaVerticalBinding(@NonNull View rootView, @NonNull TextView itemMediaBadge,
      @NonNull CardView itemMediaImage, @NonNull TextView itemMediaSubtitle,
      @NonNull TextView itemMediaTitle, @NonNull View mediaBlockingOverlay,
      @NonNull AppCompatImageView mediaBlockingReasonImage,
      @NonNull MediaCapabilitiesView mediaCapabilities, @NonNull TextView mediaDuration,
      @NonNull AppCompatImageView mediaImage, @NonNull ProgressBar mediaProgress) {
    this.rootView = rootView;
    this.itemMediaBadge = itemMediaBadge;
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

  /**
   * Attaches the layout's views to parent and binds against parent itself, so getRoot returns
   * parent and parent must then contain every required id.
   */
  @NonNull
  public static ViewItemMediaVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation does not stop a null at run time, so a null parent fails here with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the created views to parent, so
    // they are its children before the lookups below.
    inflater.inflate(R.layout.view_item_media_vertical, parent);
    return bind(parent);
  }

  /**
   * Looks up each required view under rootView; a view whose id is present but of another class
   * fails at its typed assignment rather than with the missing-id error.
   */
  @NonNull
  public static ViewItemMediaVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the view not found, so the
    // error names only the first missing view in the order listed here; e.g. if both the title and
    // the progress bar are absent, the title's id is reported.
    missingId: {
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

      // Reached only when all ten lookups returned non-null.
      return new ViewItemMediaVerticalBinding((View) rootView, itemMediaBadge, itemMediaImage,
          itemMediaSubtitle, itemMediaTitle, mediaBlockingOverlay, mediaBlockingReasonImage,
          mediaCapabilities, mediaDuration, mediaImage, mediaProgress);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
