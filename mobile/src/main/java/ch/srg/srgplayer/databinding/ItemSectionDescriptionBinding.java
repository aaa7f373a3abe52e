/*
 * Binds one nullable description string to the item_section_description layout, and exposes no
 * view fields. The static inflate and bind methods create a binding for that layout or attach one
 * to an existing view. A concrete subclass implements setSectionDescription, which decides how the
 * text reaches the views.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

public abstract class ItemSectionDescriptionBinding extends ViewDataBinding {
  @Bindable
  protected String mSectionDescription;

  /**
   * Takes no view arguments because the layout exposes no named views. _localFieldCount goes
   * straight to the base class.
   */
  protected ItemSectionDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted, and the subclass decides how a null description is shown.
   */
  public abstract void setSectionDescription(@Nullable String sectionDescription);

  @Nullable
  public String getSectionDescription() {
    return mSectionDescription;
  }

  @NonNull
  public static ItemSectionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemSectionDescriptionBinding>inflateInternal(inflater, R.layout.item_section_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params.
    return ViewDataBinding.<ItemSectionDescriptionBinding>inflateInternal(inflater, R.layout.item_section_description, null, false, component);
  }

  public static ItemSectionDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats view as the root of an item_section_description layout and returns the binding found
    // or created for it.
    return (ItemSectionDescriptionBinding)bind(component, view, R.layout.item_section_description);
  }
}
