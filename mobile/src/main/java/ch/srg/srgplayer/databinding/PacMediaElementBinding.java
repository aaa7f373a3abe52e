/*
 * Declares the binding contract for the pac_media_element layout. It exposes the section title
 * TextView and holds three bindable variables: a section, a media item and an action handler.
 * Subclasses implement the setters for these variables. The static inflate and bind methods all
 * end in ViewDataBinding.inflateInternal or bind with R.layout.pac_media_element, which return the
 * concrete subclass. Callers then assign the three variables, and the subclass copies them into
 * the views.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.pac.PacSection;
import ch.srg.srgplayer.common.view.pac.PacSectionHandler;

public abstract class PacMediaElementBinding extends ViewDataBinding {
  @NonNull
  public final TextView pacSectionTitle;

  @Bindable
  protected PacSection mPacSection;

  @Bindable
  protected Media mMedia;

  @Bindable
  protected PacSectionHandler mActionHandler;

  protected PacMediaElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pacSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pacSectionTitle = pacSectionTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; the getter below only
   * returns the stored field.
   */
  public abstract void setPacSection(@Nullable PacSection pacSection);

  @Nullable
  public PacSection getPacSection() {
    return mPacSection;
  }

  public abstract void setMedia(@Nullable Media media);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  public abstract void setActionHandler(@Nullable PacSectionHandler actionHandler);

  @Nullable
  public PacSectionHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static PacMediaElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default DataBindingComponent, which is null unless one was set
    // globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PacMediaElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PacMediaElementBinding>inflateInternal(inflater, R.layout.pac_media_element, root, attachToRoot, component);
  }

  @NonNull
  public static PacMediaElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no container layout params
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PacMediaElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PacMediaElementBinding>inflateInternal(inflater, R.layout.pac_media_element, null, false, component);
  }

  @NonNull
  public static PacMediaElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PacMediaElementBinding bind(@NonNull View view, @Nullable Object component) {
    return (PacMediaElementBinding)bind(component, view, R.layout.pac_media_element);
  }
}
