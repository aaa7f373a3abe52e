package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Bound implementation for layout-sw600dp/pac_show_element: the same views and bindings as the default layout.
 */
public class PacShowElementBindingSw600dpImpl extends PacShowElementBindingImpl {
  public PacShowElementBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
