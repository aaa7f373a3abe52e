/*
 * Binds the image and title of the vertical show item layout into typed fields. inflate attaches
 * the layout to the parent and binds the parent. bind checks the image first and then the title,
 * throwing a NullPointerException that names the first id not found.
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

public final class ViewItemShowVerticalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView showItemImage;

  @NonNull
  public final TextView showItemTitle;

  private ViewItemShowVerticalBinding(@NonNull View rootView, @NonNull ImageView showItemImage,
      @NonNull TextView showItemTitle) {
    this.rootView = rootView;
    this.showItemImage = showItemImage;
    this.showItemTitle = showItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent because the layout's views are attached to it and it becomes the
   * root returned by getRoot.
   */
  @NonNull
  public static ViewItemShowVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_item_show_vertical, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewItemShowVerticalBinding bind(@NonNull View rootView) {
    int id;
    // If the image lookup fails, the title is never searched, so only the image id appears in the
    // error.
    missingId: {
      id = R.id.show_item_image;
      ImageView showItemImage = ViewBindings.findChildViewById(rootView, id);
      if (showItemImage == null) {
        break missingId;
      }

      id = R.id.show_item_title;
      TextView showItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (showItemTitle == null) {
        break missingId;
      }

      // Both references are known to be non-null here.
      return new ViewItemShowVerticalBinding((View) rootView, showItemImage, showItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
