/*
 * Binds a layout with a ConstraintLayout root holding one required child view. inflate creates the
 * root without attaching it, optionally adds it to parent, then bind looks up the child by ID and
 * fails at once if it is absent.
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

public final class PacItemHeroStagePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View imagePlaceHolder;

  private PacItemHeroStagePlaceholderBinding(@NonNull ConstraintLayout rootView,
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
  public static PacItemHeroStagePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PacItemHeroStagePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pac_item_hero_stage_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PacItemHeroStagePlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the failure path: a break skips the constructor and falls through to
    // the exception below, with id still holding the ID that was not found.
    missingId: {
      id = R.id.image_place_holder;
      View imagePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceHolder == null) {
        break missingId;
      }

      // The root cast runs only after the child is found, so a wrong root type shows up as
      // ClassCastException, not as the missing-ID error.
      return new PacItemHeroStagePlaceholderBinding((ConstraintLayout) rootView, imagePlaceHolder);
    }
    // getResourceName turns the int ID into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
