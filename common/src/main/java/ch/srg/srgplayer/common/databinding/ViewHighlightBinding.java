/*
 * Binds four required children, two AppCompatImageViews and two TextViews, that are inflated
 * straight into a caller-supplied parent instead of under a root of their own. Because of that,
 * the binding's root is the parent itself. bind searches the parent's children for each ID in a
 * fixed order and throws on the first one it cannot find.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.common.R;

public final class ViewHighlightBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView edgeBottomDrawable;

  @NonNull
  public final TextView highlightDescription;

  @NonNull
  public final AppCompatImageView highlightImage;

  @NonNull
  public final TextView highlightTitle;

  private ViewHighlightBinding(@NonNull View rootView,
      @NonNull AppCompatImageView edgeBottomDrawable, @NonNull TextView highlightDescription,
      @NonNull AppCompatImageView highlightImage, @NonNull TextView highlightTitle) {
    this.rootView = rootView;
    this.edgeBottomDrawable = edgeBottomDrawable;
    this.highlightDescription = highlightDescription;
    this.highlightImage = highlightImage;
    this.highlightTitle = highlightTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null here, because it is both the inflation target and the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so no addView follows; its
    // result is ignored and parent is bound instead.
    inflater.inflate(R.layout.view_highlight, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHighlightBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById goes through parent's children in order, so if parent already holds a view
    // with one of these IDs, that earlier view may be the one bound.
    missingId: {
      id = R.id.edge_bottom_drawable;
      AppCompatImageView edgeBottomDrawable = ViewBindings.findChildViewById(rootView, id);
      if (edgeBottomDrawable == null) {
        break missingId;
      }

      id = R.id.highlight_description;
      TextView highlightDescription = ViewBindings.findChildViewById(rootView, id);
      if (highlightDescription == null) {
        break missingId;
      }

      id = R.id.highlight_image;
      AppCompatImageView highlightImage = ViewBindings.findChildViewById(rootView, id);
      if (highlightImage == null) {
        break missingId;
      }

      id = R.id.highlight_title;
      TextView highlightTitle = ViewBindings.findChildViewById(rootView, id);
      if (highlightTitle == null) {
        break missingId;
      }

      return new ViewHighlightBinding(rootView, edgeBottomDrawable, highlightDescription,
          highlightImage, highlightTitle);
    }
    // Only reached through a break; id holds the first ID, in lookup order, that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
