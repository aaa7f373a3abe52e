/*
 * Keeps direct references to the views of the vertical live-item layout so callers don't have to
 * look them up again. inflate attaches that layout to a caller's container, then passes the
 * container to bind, so the container becomes the binding's root. bind can also be called alone on
 * a view that already holds the layout. It fetches nine required views in a fixed order and either
 * returns a binding holding all of them or throws, naming the first view it could not find.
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

public final class ViewItemLiveVerticalBinding implements ViewBinding {
  /**
   * This is the view handed to bind; after inflate it is the parent container itself, not a newly
   * created child.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View imageDimmed;

  @NonNull
  public final BlockingReasonImageView itemLiveBlockReasonImage;

  @NonNull
  public final FrameLayout itemLiveBlockingOverlay;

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

  /**
   * Only bind calls this private constructor, after every view has passed its null check, so
   * nothing here checks again.
   */
  private ViewItemLiveVerticalBinding(@NonNull View rootView, @NonNull View imageDimmed,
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
  public static ViewItemLiveVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time; this check fails with the
    // argument's name before any view is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind then searches
    // parent rather than a returned child.
    inflater.inflate(R.layout.view_item_live_vertical, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewItemLiveVerticalBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block while id still holds the id being looked up; only a
    // complete set reaches the return inside it. Because the checks run in this order, if
    // item_live_image and item_live_time are both absent, only item_live_image is reported.
    missingId: {
      id = R.id.image_dimmed;
      View imageDimmed = ViewBindings.findChildViewById(rootView, id);
      if (imageDimmed == null) {
        break missingId;
      }

      id = R.id.item_live_block_reason_image;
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

      return new ViewItemLiveVerticalBinding(rootView, imageDimmed, itemLiveBlockReasonImage,
          itemLiveBlockingOverlay, itemLiveChannelImage, itemLiveChannelLogo, itemLiveChannelTitle,
          itemLiveImage, itemLiveMediaProgress, itemLiveTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // name, for example one ending in id/item_live_time when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, gives an error that names the layout entry at fault instead of a
    // bare null dereference when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
