/*
 * Declares the view holder for the no-metadata layout: a message text, a retry button and one
 * bindable NoMetaDataViewModel. Callers inflate or bind through the static methods and then call
 * setMetaDataViewModel. The implementation overrides that setter to store the model and schedule a
 * rebind, and the getter only returns the stored reference.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel;

/**
 * Binding for fragment_no_meta_data: a message and a retry button. Variable metaDataViewModel.
 */
public abstract class FragmentNoMetaDataBinding extends ViewDataBinding {
  public final Button buttonRetry;

  public final TextView noMetaDataMessage;

  /**
   * The implementation's setter writes this field, and executeBindings reads it when filling the
   * views.
   */
  @Bindable
  protected NoMetaDataViewModel mMetaDataViewModel;

  protected FragmentNoMetaDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRetry, TextView noMetaDataMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.noMetaDataMessage = noMetaDataMessage;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Null is allowed.
   */
  public abstract void setMetaDataViewModel(@Nullable NoMetaDataViewModel metaDataViewModel);

  @Nullable
  public NoMetaDataViewModel getMetaDataViewModel() {
    return mMetaDataViewModel;
  }

  @NonNull
  public static FragmentNoMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentNoMetaDataBinding>inflateInternal(inflater, R.layout.fragment_no_meta_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoMetaDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static FragmentNoMetaDataBinding bind(@NonNull View view) {
    // Binds an already inflated root against fragment_no_meta_data with the default component.
    return (FragmentNoMetaDataBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_no_meta_data);
  }
}
