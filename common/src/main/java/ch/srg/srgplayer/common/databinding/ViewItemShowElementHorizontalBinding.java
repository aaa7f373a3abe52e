/*
 * Binds the four views of the horizontal show element layout, a label, description, image and
 * title, into typed fields. inflate places the layout's views inside the caller's parent and then
 * binds against that parent. bind can also be called on any view that already holds those
 * children. It checks each id in turn and throws a NullPointerException naming the first absent
 * id, so a returned binding always has all four fields set.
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

public final class ViewItemShowElementHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView showItemDescription;

  @NonNull
  public final ImageView showItemImage;

  @NonNull
  public final TextView showItemTitle;

  private ViewItemShowElementHorizontalBinding(@NonNull View rootView, @NonNull TextView label,
      @NonNull TextView showItemDescription, @NonNull ImageView showItemImage,
      @NonNull TextView showItemTitle) {
    this.rootView = rootView;
    this.label = label;
    this.showItemDescription = showItemDescription;
    this.showItemImage = showItemImage;
    this.showItemTitle = showItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The views are added to parent and parent is then bound, so getRoot of the result is parent,
   * not a view from the layout.
   */
  @NonNull
  public static ViewItemShowElementHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the created views to parent as it inflates
    // them.
    inflater.inflate(R.layout.view_item_show_element_horizontal, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewItemShowElementHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return with id still holding the id just searched; e.g. a
    // missing show_item_image is reported even if the title is also missing, because the image is
    // checked first.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.show_item_description;
      TextView showItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (showItemDescription == null) {
        break missingId;
      }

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

      return new ViewItemShowElementHorizontalBinding((View) rootView, label, showItemDescription,
          showItemImage, showItemTitle);
    }
    // Builds the message from the resource name of that id, so the text shows the id's name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
