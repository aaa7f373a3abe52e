/*
 * Binds the views of the media image layout, whose root is a ConstraintLayout, into typed fields.
 * Unlike bindings that inflate into a parent, inflate here creates a separate root, optionally
 * adds it to a parent and then binds that root. bind finds six child views in a fixed order and
 * throws a NullPointerException naming the first missing id. A returned binding therefore has
 * every field set, and getRoot returns the ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.view.media.MediaCapabilitiesView;

public final class ViewMediaImageBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it is given; getRoot returns this same
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mediaBlockingOverlay;

  @NonNull
  public final TextView mediaBlockingReasonDescription;

  @NonNull
  public final MediaCapabilitiesView mediaCapabilities;

  @NonNull
  public final TextView mediaDuration;

  @NonNull
  public final AppCompatImageView mediaImage;

  @NonNull
  public final ProgressBar mediaProgress;

  private ViewMediaImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mediaBlockingOverlay, @NonNull TextView mediaBlockingReasonDescription,
      @NonNull MediaCapabilitiesView mediaCapabilities, @NonNull TextView mediaDuration,
      @NonNull AppCompatImageView mediaImage, @NonNull ProgressBar mediaProgress) {
    this.rootView = rootView;
    this.mediaBlockingOverlay = mediaBlockingOverlay;
    this.mediaBlockingReasonDescription = mediaBlockingReasonDescription;
    this.mediaCapabilities = mediaCapabilities;
    this.mediaDuration = mediaDuration;
    this.mediaImage = mediaImage;
    this.mediaProgress = mediaProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to add getRoot to a view
   * tree.
   */
  @NonNull
  public static ViewMediaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static ViewMediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; attaching is done by hand below, so the same root is bound
    // either way.
    View root = inflater.inflate(R.layout.view_media_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, not the parent, so the lookups search only the new layout's
    // children.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; any other view fails the cast at the end with a
   * ClassCastException, but only after every child lookup has passed.
   */
  @NonNull
  public static ViewMediaImageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at the view not found; e.g. a missing media_duration is reported
    // even if media_image is also missing, since duration is searched first.
    missingId: {
      id = R.id.media_blocking_overlay;
      View mediaBlockingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mediaBlockingOverlay == null) {
        break missingId;
      }

      id = R.id.media_blocking_reason_description;
      TextView mediaBlockingReasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (mediaBlockingReasonDescription == null) {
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

      return new ViewMediaImageBinding((ConstraintLayout) rootView, mediaBlockingOverlay,
          mediaBlockingReasonDescription, mediaCapabilities, mediaDuration, mediaImage,
          mediaProgress);
    }
    // The resource name of the failing id makes up the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
