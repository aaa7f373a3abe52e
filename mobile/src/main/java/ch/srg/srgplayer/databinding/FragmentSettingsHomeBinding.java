/*
 * Declares the settings home binding, which exposes one LinearLayout container and has no bindable
 * variables. Its static inflate and bind factories work on fragment_settings_home.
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
 * Binding for fragment_settings_home: the settings rows.
 */
public abstract class FragmentSettingsHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout settingsContainer;

  protected FragmentSettingsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout settingsContainer) {
    // Stores the container handed over by the subclass, which found it in slot 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsContainer = settingsContainer;
  }

  @NonNull
  public static FragmentSettingsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through the base class with the layout id and default component, so the concrete
    // binding for this layout is created.
    return ViewDataBinding.<FragmentSettingsHomeBinding>inflateInternal(inflater, R.layout.fragment_settings_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsHomeBinding bind(@NonNull View view) {
    // The cast expects the view to come from fragment_settings_home.
    return (FragmentSettingsHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings_home);
  }
}
