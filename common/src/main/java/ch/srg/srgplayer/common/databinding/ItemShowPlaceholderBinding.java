/*
 * Binds the item_show_placeholder layout, a ConstraintLayout root with an image placeholder and a
 * title placeholder. Inflation always happens detached, and the optional attachment is done by
 * hand with addView. bind fetches both children in order and reports the first missing id through
 * a NullPointerException.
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

public final class ItemShowPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View imagePlaceHolder;

  @NonNull
  public final View titlePlaceHolder;

  private ItemShowPlaceholderBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemShowPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither a parent nor attachment, so no container layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, if present, only supplies layout params for the
    // new root.
    View root = inflater.inflate(R.layout.item_show_placeholder, parent, false);
    // Adding to parent by hand requires a non-null parent whenever attachToParent is true;
    // otherwise addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the block with id still set tells the error path which view was missing; a
    // missing image reports image_place_holder and skips the title lookup.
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

      // rootView is cast to ConstraintLayout, so binding a view with another root type throws
      // ClassCastException.
      return new ItemShowPlaceholderBinding((ConstraintLayout) rootView, imagePlaceHolder,
          titlePlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
