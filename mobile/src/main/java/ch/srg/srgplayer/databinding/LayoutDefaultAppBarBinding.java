/*
 * Exposes the toolbar of the layout_default_app_bar layout as a typed field. It offers two ways to
 * get an instance: inflate creates the views from the layout, and bind attaches to a view already
 * inflated from it, both through the default binding component.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;

import ch.srg.srgplayer.R;

/**
 * Binding for layout_default_app_bar: the app bar and its toolbar.
 */
public abstract class LayoutDefaultAppBarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;


  protected LayoutDefaultAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static LayoutDefaultAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<LayoutDefaultAppBarBinding>inflateInternal(inflater, R.layout.layout_default_app_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDefaultAppBarBinding bind(@NonNull View view) {
    return (LayoutDefaultAppBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_default_app_bar);
  }
}
