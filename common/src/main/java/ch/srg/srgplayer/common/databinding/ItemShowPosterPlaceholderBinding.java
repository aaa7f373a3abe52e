/*
 * Binds the item_show_poster_placeholder layout, which only needs its image placeholder under a
 * ConstraintLayout root. The inflate overloads inflate detached, may add the result to a parent,
 * and then call bind, which resolves the single child or throws a NullPointerException naming its
 * id.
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

public final class ItemShowPosterPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View imagePlaceHolder;

  private ItemShowPosterPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imagePlaceHolder) {
    this.rootView = rootView;
    this.imagePlaceHolder = imagePlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowPosterPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowPosterPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_show_poster_placeholder, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowPosterPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always leaves id at image_place_holder, so that is the name
    // the error reports.
    missingId: {
      id = R.id.image_place_holder;
      View imagePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceHolder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; another view type throws
      // ClassCastException.
      return new ItemShowPosterPlaceholderBinding((ConstraintLayout) rootView, imagePlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
