/*
 * Binds a live item made of nine required views, inflated straight into a caller's parent: a plain
 * View, three ImageViews of which one is a BlockingReasonImageView, a FrameLayout, a CardView, two
 * TextViews and a ProgressBar. The parent is both the inflation target and the binding's root.
 * bind resolves each ID in field order and throws a NullPointerException for the first one that
 * has no view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgmediaplayer.fragment.views.BlockingReasonImageView;
import ch.srg.srgplayer.common.R;

public final class ViewItemLiveInsideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * imageDimmed is typed as plain View, so any view class at image_dimmed passes the lookup.
   */
  @NonNull
  public final View imageDimmed;

  @NonNull
  public final BlockingReasonImageView itemLiveBlockReasonImage;

  @NonNull
  public final FrameLayout itemLiveBlockingOverlay;

  /**
   * This field is bound as a CardView, whatever its name suggests; the cast needs a CardView or a
   * subclass at item_live_channel_image.
   */
  @NonNull
  public final CardView itemLiveChannelImage;

  @NonNull
  public final ImageView itemLiveChannelLogo;

  @NonNull
  public final TextView itemLiveChannelTitle;

  @NonNull
  public final ImageView itemLiveImage;

  @NonNull
  public final ProgressBar itemLiveMediaProgress;

  @NonNull
  public final TextView itemLiveTime;

  private ViewItemLiveInsideBinding(@NonNull View rootView, @NonNull View imageDimmed,
      @NonNull BlockingReasonImageView itemLiveBlockReasonImage,
      @NonNull FrameLayout itemLiveBlockingOverlay, @NonNull CardView itemLiveChannelImage,
      @NonNull ImageView itemLiveChannelLogo, @NonNull TextView itemLiveChannelTitle,
      @NonNull ImageView itemLiveImage, @NonNull ProgressBar itemLiveMediaProgress,
      @NonNull TextView itemLiveTime) {
    this.rootView = rootView;
    this.imageDimmed = imageDimmed;
    this.itemLiveBlockReasonImage = itemLiveBlockReasonImage;
    this.itemLiveBlockingOverlay = itemLiveBlockingOverlay;
    this.itemLiveChannelImage = itemLiveChannelImage;
    this.itemLiveChannelLogo = itemLiveChannelLogo;
    this.itemLiveChannelTitle = itemLiveChannelTitle;
    this.itemLiveImage = itemLiveImage;
    this.itemLiveMediaProgress = itemLiveMediaProgress;
    this.itemLiveTime = itemLiveTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemLiveInsideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null, because it receives the inflated views and becomes the root
    // returned by getRoot.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is dropped: attachment already happened inside inflate, and bind reads the
    // views back from parent.
    inflater.inflate(R.layout.view_item_live_inside, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewItemLiveInsideBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit; each break carries the current
    // id to the exception below.
    missingId: {
      id = R.id.image_dimmed;
      View imageDimmed = ViewBindings.findChildViewById(rootView, id);
      if (imageDimmed == null) {
        break missingId;
      }

      id = R.id.item_live_block_reason_image;
      // The typed lookup casts implicitly, so a view of a different class at this ID throws
      // ClassCastException rather than the missing-ID error.
      BlockingReasonImageView itemLiveBlockReasonImage = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveBlockReasonImage == null) {
        break missingId;
      }

      id = R.id.item_live_blocking_overlay;
      FrameLayout itemLiveBlockingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveBlockingOverlay == null) {
        break missingId;
      }

      id = R.id.item_live_channel_image;
      CardView itemLiveChannelImage = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveChannelImage == null) {
        break missingId;
      }

      id = R.id.item_live_channel_logo;
      ImageView itemLiveChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveChannelLogo == null) {
        break missingId;
      }

      id = R.id.item_live_channel_title;
      TextView itemLiveChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveChannelTitle == null) {
        break missingId;
      }

      id = R.id.item_live_image;
      ImageView itemLiveImage = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveImage == null) {
        break missingId;
      }

      id = R.id.item_live_media_progress;
      ProgressBar itemLiveMediaProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveMediaProgress == null) {
        break missingId;
      }

      id = R.id.item_live_time;
      TextView itemLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveTime == null) {
        break missingId;
      }

      // Arguments reach the constructor in field order; swapping two of the same type, such as two
      // of the ImageViews, would still compile but bind the wrong views.
      return new ViewItemLiveInsideBinding(rootView, imageDimmed, itemLiveBlockReasonImage,
          itemLiveBlockingOverlay, itemLiveChannelImage, itemLiveChannelLogo, itemLiveChannelTitle,
          itemLiveImage, itemLiveMediaProgress, itemLiveTime);
    }
    // If parent holds no item_live_image view, the first six lookups pass and the message names
    // item_live_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
