/*
 * Binds fragment_show_access_home, whose binding exposes no views or variables, so callers use
 * only its root. The factories inflate or bind through DataBindingUtil with the default component,
 * which supplies the concrete subclass.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ch.srg.srgplayer.R;

/**
 * Binding for the fragment_show_access_home layout.
 */
public abstract class FragmentShowAccessHomeBinding extends ViewDataBinding {
  protected FragmentShowAccessHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentShowAccessHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_show_access_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShowAccessHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the caller decides where the root view
    // goes.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_show_access_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShowAccessHomeBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view must come from fragment_show_access_home.
    return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
  }
}
