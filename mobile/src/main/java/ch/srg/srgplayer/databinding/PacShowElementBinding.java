/*
 * Typed holder for the pac_show_element layout. It exposes the section title TextView and keeps
 * three bound variables: the section, the show and the action handler. The abstract setters let
 * the bound implementation mark the matching dirty bit and schedule a rebind, while the getters
 * only return the stored fields. bind() casts the binding found for an inflated view of that
 * layout. The bindings for both layout variants are subclasses of this type, so either one passes
 * the cast.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.pac.PacSection;
import ch.srg.srgplayer.common.view.pac.PacSectionHandler;

/**
 * Binding for pac_show_element (+sw600dp): a section's title over one show card.
 */
public abstract class PacShowElementBinding extends ViewDataBinding {
  @NonNull
  public final TextView pacSectionTitle;

  @Bindable
  protected PacSection mPacSection;

  @Bindable
  protected Show mShow;

  @Bindable
  protected PacSectionHandler mActionHandler;

  protected PacShowElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pacSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pacSectionTitle = pacSectionTitle;
  }

  public abstract void setPacSection(@Nullable PacSection pacSection);

  @Nullable
  public PacSection getPacSection() {
    return mPacSection;
  }

  public abstract void setShow(@Nullable Show show);

  @Nullable
  public Show getShow() {
    return mShow;
  }

  public abstract void setActionHandler(@Nullable PacSectionHandler actionHandler);

  @Nullable
  public PacSectionHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static PacShowElementBinding bind(@NonNull View view) {
    return (PacShowElementBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pac_show_element);
  }
}
