/*
 * Binds a layout with a FrameLayout root and two required child views. inflate creates and
 * optionally attaches the root, and bind resolves the children in a fixed order, stopping at the
 * first one it cannot find.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.common.R;

public final class TopicColorGradientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View colorRadialGradient;

  @NonNull
  public final View greyLinearGradient;

  private TopicColorGradientBinding(@NonNull FrameLayout rootView,
      @NonNull View colorRadialGradient, @NonNull View greyLinearGradient) {
    this.rootView = rootView;
    this.colorRadialGradient = colorRadialGradient;
    this.greyLinearGradient = greyLinearGradient;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicColorGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicColorGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so attaching happens once, through
    // addView, and never twice.
    View root = inflater.inflate(R.layout.topic_color_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicColorGradientBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that after a break it names the lookup that failed;
    // if color_radial_gradient is found but grey_linear_gradient is not, the message names
    // grey_linear_gradient.
    int id;
    missingId: {
      id = R.id.color_radial_gradient;
      View colorRadialGradient = ViewBindings.findChildViewById(rootView, id);
      if (colorRadialGradient == null) {
        break missingId;
      }

      id = R.id.grey_linear_gradient;
      View greyLinearGradient = ViewBindings.findChildViewById(rootView, id);
      if (greyLinearGradient == null) {
        break missingId;
      }

      // The FrameLayout cast runs only once both children are found.
      return new TopicColorGradientBinding((FrameLayout) rootView, colorRadialGradient,
          greyLinearGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
