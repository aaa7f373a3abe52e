/*
 * Exposes the element list and the section title of the pac_live layout as typed views and holds
 * one bindable value, the PacSection. A concrete binding implements the abstract setter to store
 * the section in mPacSection and refresh the title. An instance is obtained with bind on a view
 * already inflated from pac_live.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.pac.PacSection;

/**
 * Binding for pac_live: a section's title over the grid of its live streams.
 */
public abstract class PacLiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView elementList;

  @NonNull
  public final TextView pacSectionTitle;

  @Bindable
  protected PacSection mPacSection;

  protected PacLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView elementList, TextView pacSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elementList = elementList;
    this.pacSectionTitle = pacSectionTitle;
  }

  public abstract void setPacSection(@Nullable PacSection pacSection);

  @Nullable
  public PacSection getPacSection() {
    return mPacSection;
  }

  @NonNull
  public static PacLiveBinding bind(@NonNull View view) {
    return (PacLiveBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pac_live);
  }
}
