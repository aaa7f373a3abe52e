/*
 * Binds the item_topic_placeholder layout: a ConstraintLayout root and one image placeholder view.
 * inflate builds the view detached, adds it to the parent only when asked, and passes it to bind,
 * which throws a NullPointerException naming the id if the placeholder cannot be found.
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

public final class ItemTopicPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View imagePlaceHolder;

  private ItemTopicPlaceholderBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTopicPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached here; parent, when given, contributes only layout params.
    View root = inflater.inflate(R.layout.item_topic_placeholder, parent, false);
    // Requesting attachment requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup can only be the image, so the error message always names image_place_holder.
    missingId: {
      id = R.id.image_place_holder;
      View imagePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceHolder == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ItemTopicPlaceholderBinding((ConstraintLayout) rootView, imagePlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
