/*
 * Binds the single image of the vertical show poster layout. inflate attaches the layout to a
 * required parent and binds that parent. bind throws a NullPointerException naming the image id
 * when no child with it exists.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.common.R;

public final class ViewItemShowVerticalPosterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView showItemImage;

  private ViewItemShowVerticalPosterBinding(@NonNull View rootView,
      @NonNull ImageView showItemImage) {
    this.rootView = rootView;
    this.showItemImage = showItemImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The returned binding's root is parent itself, so getRoot gives back the container the caller
   * passed in.
   */
  @NonNull
  public static ViewItemShowVerticalPosterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the created views to parent, which is then searched for the image.
    inflater.inflate(R.layout.view_item_show_vertical_poster, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewItemShowVerticalPosterBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure here reports show_item_image.
    missingId: {
      id = R.id.show_item_image;
      ImageView showItemImage = ViewBindings.findChildViewById(rootView, id);
      if (showItemImage == null) {
        break missingId;
      }

      return new ViewItemShowVerticalPosterBinding((View) rootView, showItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
