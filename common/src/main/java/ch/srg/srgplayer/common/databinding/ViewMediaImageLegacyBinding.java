/*
 * Holds typed references to the views of the view_media_image_legacy layout, so callers reach them
 * as fields instead of by repeated id lookups. inflate puts the layout into a given parent and
 * then binds against that parent, which makes the parent the root. bind can also be called on a
 * view that is already inflated. Instances come only from bind, which throws if any required view
 * is absent.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.view.media.MediaCapabilitiesView;

public final class ViewMediaImageLegacyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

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

  private ViewMediaImageLegacyBinding(@NonNull View rootView,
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaImageLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not checked at run time, so this check makes a null
    // parent fail here, with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so the lookups below run against
    // parent.
    inflater.inflate(R.layout.view_media_image_legacy, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMediaImageLegacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and the first lookup that returns null breaks out
    // with id still naming that view. The method returns only when all six are found.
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

      return new ViewMediaImageLegacyBinding(rootView, mediaBlockingOverlay,
          mediaBlockingReasonDescription, mediaCapabilities, mediaDuration, mediaImage,
          mediaProgress);
    }
    // Turns the numeric id of the missing view into its resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
