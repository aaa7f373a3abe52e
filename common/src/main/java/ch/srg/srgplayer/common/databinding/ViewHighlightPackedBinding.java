/*
 * Binds an edge image, a main image and a title that are inflated directly into a caller's parent,
 * which then serves as the binding's root. It has no description view, unlike the four-view
 * highlight binding, so bind checks three IDs in order and throws on the first that is not found.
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

public final class ViewHighlightPackedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView edgeBottomDrawable;

  @NonNull
  public final AppCompatImageView highlightImage;

  @NonNull
  public final TextView highlightTitle;

  private ViewHighlightPackedBinding(@NonNull View rootView,
      @NonNull AppCompatImageView edgeBottomDrawable, @NonNull AppCompatImageView highlightImage,
      @NonNull TextView highlightTitle) {
    this.rootView = rootView;
    this.edgeBottomDrawable = edgeBottomDrawable;
    this.highlightImage = highlightImage;
    this.highlightTitle = highlightTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHighlightPackedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching happens inside this call because parent is non-null; the returned view is not
    // kept, since bind reads the views back from parent.
    inflater.inflate(R.layout.view_highlight_packed, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHighlightPackedBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the error: if highlight_image has no view, the message names it even
    // when highlight_title is absent too.
    missingId: {
      id = R.id.edge_bottom_drawable;
      AppCompatImageView edgeBottomDrawable = ViewBindings.findChildViewById(rootView, id);
      if (edgeBottomDrawable == null) {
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

      return new ViewHighlightPackedBinding(rootView, edgeBottomDrawable, highlightImage,
          highlightTitle);
    }
    // The exception text joins a fixed prefix with the resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
