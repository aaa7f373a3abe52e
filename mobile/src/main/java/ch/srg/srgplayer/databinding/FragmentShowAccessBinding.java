/*
 * Exposes the show access screen's toolbar, TV and radio buttons, and radio channel list as final
 * fields. The static factories inflate fragment_show_access, or bind an existing view of it,
 * through DataBindingUtil with the default component. That call creates the concrete subclass,
 * which fills the fields.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ch.srg.srgplayer.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the fragment_show_access layout.
 */
public abstract class FragmentShowAccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonRadio;

  @NonNull
  public final MaterialButton buttonTv;

  @NonNull
  public final RecyclerView radioChannels;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentShowAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonRadio,
      MaterialButton buttonTv,
      RecyclerView radioChannels,
      Toolbar toolbar) {
    // Subclasses pass in the views they located; the parameter order, not the layout order,
    // decides which field gets which view.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRadio = buttonRadio;
    this.buttonTv = buttonTv;
    this.radioChannels = radioChannels;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentShowAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_show_access, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShowAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false, so the root comes
    // back unattached.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_show_access, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShowAccessBinding bind(@NonNull View view) {
    // The result is cast to the inferred return type, so a view from another layout throws
    // ClassCastException here.
    return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
  }
}
