package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Bound implementation for layout-sw600dp/pac_list, whose views and bindings are those of pac_list.
 */
public class PacListBindingSw600dpImpl extends PacListBindingImpl {
  /**
   * Adds nothing. The tablet layout must keep the same ids and view types so the inherited casts
   * hold.
   */
  public PacListBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
