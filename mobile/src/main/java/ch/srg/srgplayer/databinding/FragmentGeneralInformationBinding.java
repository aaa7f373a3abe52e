/*
 * Declares the binding type for fragment_general_information. It exposes a dismiss ImageButton and
 * a TextView, keeps a bindable Status.Message, and provides static inflate and bind helpers that
 * all resolve against that layout id. setStatusMessage is abstract, so the concrete subclass
 * decides how the message reaches the views; getStatusMessage only returns the last stored
 * reference.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.model.Status;

public abstract class FragmentGeneralInformationBinding extends ViewDataBinding {
  public final ImageButton buttonDismissGeneralInformation;

  public final TextView generalInformation;

  /**
   * Holds the value for the subclass setter to write and for getStatusMessage to return.
   */
  @Bindable
  protected Status.Message mStatusMessage;

  /**
   * The views arrive already located from the inflated layout. The constructor only stores them,
   * so both fields stay fixed for the binding's lifetime.
   */
  protected FragmentGeneralInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonDismissGeneralInformation,
      TextView generalInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDismissGeneralInformation = buttonDismissGeneralInformation;
    this.generalInformation = generalInformation;
  }

  public abstract void setStatusMessage(Status.Message statusMessage);

  public Status.Message getStatusMessage() {
    return mStatusMessage;
  }

  @NonNull
  public static FragmentGeneralInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the shared DataBindingUtil configuration applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_general_information, root,
   *     attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGeneralInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGeneralInformationBinding>inflateInternal(inflater, R.layout.fragment_general_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeneralInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating without a parent, this goes through the two-argument overload, which passes a
    // null root and false instead of using the four-argument path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_general_information, null,
   *     false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGeneralInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGeneralInformationBinding>inflateInternal(inflater, R.layout.fragment_general_information, null, false, component);
  }

  public static FragmentGeneralInformationBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from fragment_general_information, filling in
    // the default component as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use DataBindingUtil.<FragmentGeneralInformationBinding>bind(component, view,
   *     R.layout.fragment_general_information)
   */
  @Deprecated
  public static FragmentGeneralInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGeneralInformationBinding)bind(component, view, R.layout.fragment_general_information);
  }
}
