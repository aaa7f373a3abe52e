/*
 * Binds the image and title of the topic item layout into typed fields. inflate attaches the
 * layout to a required parent and binds the parent. bind finds the image and then the title, and
 * throws a NullPointerException naming the first one it cannot find.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.common.R;

public final class ViewItemTopicBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView topicItemImage;

  @NonNull
  public final TextView topicTitle;

  private ViewItemTopicBinding(@NonNull View rootView, @NonNull ImageView topicItemImage,
      @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.topicItemImage = topicItemImage;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null: it receives the inflated views and becomes the binding's root.
   */
  @NonNull
  public static ViewItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_item_topic, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewItemTopicBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the title, so when both are missing the error reports
    // topic_item_image.
    missingId: {
      id = R.id.topic_item_image;
      ImageView topicItemImage = ViewBindings.findChildViewById(rootView, id);
      if (topicItemImage == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      // Returned only after both lookups succeeded.
      return new ViewItemTopicBinding((View) rootView, topicItemImage, topicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
