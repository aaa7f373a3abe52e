/*
 * Binds a label, an image and a title from the vertical show element layout into typed fields.
 * inflate adds the layout into the given parent and binds the parent, so the parent becomes the
 * binding's root. bind may also be used on an existing view tree. Its three lookups run in order,
 * and the first absent id ends the call with a NullPointerException naming it.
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

public final class ViewItemShowElementVerticalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView showItemImage;

  @NonNull
  public final TextView showItemTitle;

  private ViewItemShowElementVerticalBinding(@NonNull View rootView, @NonNull TextView label,
      @NonNull ImageView showItemImage, @NonNull TextView showItemTitle) {
    this.rootView = rootView;
    this.label = label;
    this.showItemImage = showItemImage;
    this.showItemTitle = showItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemShowElementVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so a null parent is rejected here before
    // inflate would use it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_item_show_element_vertical, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewItemShowElementVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, so a binding is never made with a null
    // field; id then holds the view whose lookup failed.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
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

      return new ViewItemShowElementVerticalBinding((View) rootView, label, showItemImage,
          showItemTitle);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
