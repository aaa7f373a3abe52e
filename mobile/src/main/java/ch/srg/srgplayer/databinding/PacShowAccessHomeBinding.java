/*
 * Declares the binding contract for the pac_show_access_home layout. It exposes two
 * MaterialButtons, their ConstraintLayout container and a section title TextView, and holds a
 * section, a nullable Boolean tvGuideEnabled and an action handler as bindable variables. The
 * static inflate and bind methods create the concrete binding for R.layout.pac_show_access_home,
 * and subclasses implement the setters that turn these variables into button content and click
 * handling.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.pac.PacSection;
import ch.srg.srgplayer.common.view.pac.PacSectionHandler;

import com.google.android.material.button.MaterialButton;

public abstract class PacShowAccessHomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAz;

  @NonNull
  public final MaterialButton buttonByDate;

  /**
   * Assigned from the same mapped view as the layout root.
   */
  @NonNull
  public final ConstraintLayout moduleRadioSearchButtons;

  @NonNull
  public final TextView pacSectionTitle;

  @Bindable
  protected PacSection mSection;

  /**
   * A Boolean rather than a boolean, so it can be null; how null is treated is decided in the
   * implementation.
   */
  @Bindable
  protected Boolean mTvGuideEnabled;

  @Bindable
  protected PacSectionHandler mActionHandler;

  protected PacShowAccessHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonAz, MaterialButton buttonByDate,
      ConstraintLayout moduleRadioSearchButtons, TextView pacSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAz = buttonAz;
    this.buttonByDate = buttonByDate;
    this.moduleRadioSearchButtons = moduleRadioSearchButtons;
    this.pacSectionTitle = pacSectionTitle;
  }

  /**
   * Implementations store the section and mark it dirty; the getter only returns the field.
   */
  public abstract void setSection(@Nullable PacSection section);

  @Nullable
  public PacSection getSection() {
    return mSection;
  }

  /**
   * Setting this changes which label, icon and click action the by-date button uses in the
   * implementation.
   */
  public abstract void setTvGuideEnabled(@Nullable Boolean tvGuideEnabled);

  @Nullable
  public Boolean getTvGuideEnabled() {
    return mTvGuideEnabled;
  }

  public abstract void setActionHandler(@Nullable PacSectionHandler actionHandler);

  @Nullable
  public PacSectionHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static PacShowAccessHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil's default, which is null unless configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PacShowAccessHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PacShowAccessHomeBinding>inflateInternal(inflater, R.layout.pac_show_access_home, root, attachToRoot, component);
  }

  @NonNull
  public static PacShowAccessHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PacShowAccessHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PacShowAccessHomeBinding>inflateInternal(inflater, R.layout.pac_show_access_home, null, false, component);
  }

  @NonNull
  public static PacShowAccessHomeBinding bind(@NonNull View view) {
    // Binds an existing view inflated from pac_show_access_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PacShowAccessHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PacShowAccessHomeBinding)bind(component, view, R.layout.pac_show_access_home);
  }
}
