/*
 * Binds the item_media_placeholder layout, whose root is a ConstraintLayout holding an image
 * placeholder view and a title placeholder view. Both inflate overloads inflate without attaching
 * and may then add the result to the parent. bind then resolves the two child views and throws a
 * NullPointerException that names the first id it cannot find.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.common.R;

public final class ItemMediaPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View imagePlaceHolder;

  @NonNull
  public final View titlePlaceHolder;

  private ItemMediaPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imagePlaceHolder, @NonNull View titlePlaceHolder) {
    this.rootView = rootView;
    this.imagePlaceHolder = imagePlaceHolder;
    this.titlePlaceHolder = titlePlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while attachment is decided below.
    View root = inflater.inflate(R.layout.item_media_placeholder, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view; if only the
    // title is absent, the message names title_place_holder.
    missingId: {
      id = R.id.image_place_holder;
      View imagePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceHolder == null) {
        break missingId;
      }

      id = R.id.title_place_holder;
      View titlePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaceHolder == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout, as this layout's root is; any other view
      // throws ClassCastException.
      return new ItemMediaPlaceholderBinding((ConstraintLayout) rootView, imagePlaceHolder,
          titlePlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
