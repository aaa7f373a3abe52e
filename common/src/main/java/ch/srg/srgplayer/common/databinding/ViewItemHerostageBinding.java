/*
 * Binds a media item whose thirteen required views are inflated directly into a caller-supplied
 * parent: a Barrier, two Guidelines, images, texts, a progress bar, a FrameLayout overlay, a
 * BlockingReasonImageView and a MediaCapabilitiesView. The parent becomes the binding's root, so
 * getRoot returns the same view that was passed to inflate. bind resolves the views one by one, in
 * the order the fields are declared. The first ID with no matching view ends the lookup with a
 * NullPointerException naming that ID, so a partly filled binding is never returned.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgmediaplayer.fragment.views.BlockingReasonImageView;
import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.view.media.MediaCapabilitiesView;

public final class ViewItemHerostageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Barrier and Guideline come from ConstraintLayout and are required here like every other field;
   * bind throws if the layout lacks them.
   */
  @NonNull
  public final Barrier barrierDurationTop;

  @NonNull
  public final BlockingReasonImageView blockReasonImage;

  @NonNull
  public final FrameLayout blockingOverlay;

  @NonNull
  public final TextView duration;

  @NonNull
  public final AppCompatImageView edgeBottomDrawable;

  @NonNull
  public final Guideline guidelineMarginEnd;

  @NonNull
  public final Guideline guidelineMarginStart;

  @NonNull
  public final TextView itemMediaBadge;

  @NonNull
  public final MediaCapabilitiesView mediaCapabilities;

  @NonNull
  public final ImageView mediaItemImage;

  @NonNull
  public final ProgressBar mediaProgress;

  @NonNull
  public final TextView mediaTitle;

  @NonNull
  public final TextView showTitleAndTime;

  private ViewItemHerostageBinding(@NonNull View rootView, @NonNull Barrier barrierDurationTop,
      @NonNull BlockingReasonImageView blockReasonImage, @NonNull FrameLayout blockingOverlay,
      @NonNull TextView duration, @NonNull AppCompatImageView edgeBottomDrawable,
      @NonNull Guideline guidelineMarginEnd, @NonNull Guideline guidelineMarginStart,
      @NonNull TextView itemMediaBadge, @NonNull MediaCapabilitiesView mediaCapabilities,
      @NonNull ImageView mediaItemImage, @NonNull ProgressBar mediaProgress,
      @NonNull TextView mediaTitle, @NonNull TextView showTitleAndTime) {
    this.rootView = rootView;
    this.barrierDurationTop = barrierDurationTop;
    this.blockReasonImage = blockReasonImage;
    this.blockingOverlay = blockingOverlay;
    this.duration = duration;
    this.edgeBottomDrawable = edgeBottomDrawable;
    this.guidelineMarginEnd = guidelineMarginEnd;
    this.guidelineMarginStart = guidelineMarginStart;
    this.itemMediaBadge = itemMediaBadge;
    this.mediaCapabilities = mediaCapabilities;
    this.mediaItemImage = mediaItemImage;
    this.mediaProgress = mediaProgress;
    this.mediaTitle = mediaTitle;
    this.showTitleAndTime = showTitleAndTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHerostageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the views are inflated into it and it becomes
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the new views to parent during this call.
    inflater.inflate(R.layout.view_item_herostage, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewItemHerostageBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and then looks up the view; a null result breaks out of the block
    // with id naming that lookup, which keeps the error message precise.
    missingId: {
      id = R.id.barrier_duration_top;
      Barrier barrierDurationTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierDurationTop == null) {
        break missingId;
      }

      id = R.id.block_reason_image;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class under this ID throws ClassCastException instead of breaking out.
      BlockingReasonImageView blockReasonImage = ViewBindings.findChildViewById(rootView, id);
      if (blockReasonImage == null) {
        break missingId;
      }

      id = R.id.blocking_overlay;
      FrameLayout blockingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blockingOverlay == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.edge_bottom_drawable;
      AppCompatImageView edgeBottomDrawable = ViewBindings.findChildViewById(rootView, id);
      if (edgeBottomDrawable == null) {
        break missingId;
      }

      id = R.id.guideline_margin_end;
      // guideline_margin_end is checked before guideline_margin_start, so if both are absent the
      // error names the end guideline.
      Guideline guidelineMarginEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMarginEnd == null) {
        break missingId;
      }

      id = R.id.guideline_margin_start;
      Guideline guidelineMarginStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMarginStart == null) {
        break missingId;
      }

      id = R.id.item_media_badge;
      TextView itemMediaBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemMediaBadge == null) {
        break missingId;
      }

      id = R.id.media_capabilities;
      // MediaCapabilitiesView lives in this module's view.media package; the layout must place
      // that class or a subclass at media_capabilities for the cast to succeed.
      MediaCapabilitiesView mediaCapabilities = ViewBindings.findChildViewById(rootView, id);
      if (mediaCapabilities == null) {
        break missingId;
      }

      id = R.id.media_item_image;
      ImageView mediaItemImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaItemImage == null) {
        break missingId;
      }

      id = R.id.media_progress;
      ProgressBar mediaProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediaProgress == null) {
        break missingId;
      }

      id = R.id.media_title;
      TextView mediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaTitle == null) {
        break missingId;
      }

      id = R.id.show_title_and_time;
      TextView showTitleAndTime = ViewBindings.findChildViewById(rootView, id);
      if (showTitleAndTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; rootView is stored as it is, with no cast,
      // since it may be any View.
      return new ViewItemHerostageBinding(rootView, barrierDurationTop, blockReasonImage,
          blockingOverlay, duration, edgeBottomDrawable, guidelineMarginEnd, guidelineMarginStart,
          itemMediaBadge, mediaCapabilities, mediaItemImage, mediaProgress, mediaTitle,
          showTitleAndTime);
    }
    // For example, if the layout lacks duration, the first three lookups pass, the fourth breaks
    // out, and the message ends with the resource name of R.id.duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
