/*
 * Typed holder for the pac_show_access_search layout. It exposes the two show buttons and keeps
 * three bound variables: a section, an action handler, and the LiveData that decides whether radio
 * is offered. The setters are abstract so that the bound implementation can mark what needs
 * rebinding when each value changes. The getters here only return the stored fields. bind()
 * attaches to a view of that layout that is already inflated, using the default binding component.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.pac.PacSection;
import ch.srg.srgplayer.common.view.pac.PacSectionHandler;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for pac_show_access_search: the TV shows button, and the radio shows button shown while radioAvailable.
 */
public abstract class PacShowAccessSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonRadioShows;

  @NonNull
  public final MaterialButton buttonTvShows;

  @Bindable
  protected PacSection mSection;

  @Bindable
  protected PacSectionHandler mActionHandler;

  /**
   * Held as LiveData rather than a plain Boolean so the implementation can observe it and update
   * the radio button whenever its value changes, not only when a new LiveData is set.
   */
  @Bindable
  protected LiveData<Boolean> mRadioAvailable;

  protected PacShowAccessSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonRadioShows, MaterialButton buttonTvShows) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRadioShows = buttonRadioShows;
    this.buttonTvShows = buttonTvShows;
  }

  public abstract void setSection(@Nullable PacSection section);

  @Nullable
  public PacSection getSection() {
    return mSection;
  }

  public abstract void setActionHandler(@Nullable PacSectionHandler actionHandler);

  @Nullable
  public PacSectionHandler getActionHandler() {
    return mActionHandler;
  }

  public abstract void setRadioAvailable(@Nullable LiveData<Boolean> radioAvailable);

  @Nullable
  public LiveData<Boolean> getRadioAvailable() {
    return mRadioAvailable;
  }

  @NonNull
  public static PacShowAccessSearchBinding bind(@NonNull View view) {
    return (PacShowAccessSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pac_show_access_search);
  }
}
