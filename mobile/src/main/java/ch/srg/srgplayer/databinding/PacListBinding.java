/*
 * Declares the typed views of pac_list, a RecyclerView and the section title, plus three bindable
 * values: the section itself, whether it has an overview, and the handler to call with it. The
 * setters are abstract, and a concrete binding stores each value in the protected field that its
 * getter returns. Instances come only from bind on a view already inflated from pac_list.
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
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.data.pac.PacSection;

/**
 * Binding for pac_list: a section's title over the row of its items.
 */
public abstract class PacListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView elementList;

  @NonNull
  public final TextView pacSectionTitle;

  @Bindable
  protected ItemListHandler<PacSection> mActionHandler;

  /**
   * A boxed Boolean, so it can be null; the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean mHasOverview;

  @Bindable
  protected PacSection mPacSection;

  protected PacListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView elementList, TextView pacSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elementList = elementList;
    this.pacSectionTitle = pacSectionTitle;
  }

  public abstract void setActionHandler(@Nullable ItemListHandler<PacSection> actionHandler);

  @Nullable
  public ItemListHandler<PacSection> getActionHandler() {
    return mActionHandler;
  }

  public abstract void setHasOverview(@Nullable Boolean hasOverview);

  @Nullable
  public Boolean getHasOverview() {
    return mHasOverview;
  }

  public abstract void setPacSection(@Nullable PacSection pacSection);

  @Nullable
  public PacSection getPacSection() {
    return mPacSection;
  }

  @NonNull
  public static PacListBinding bind(@NonNull View view) {
    // The cast requires a view inflated from pac_list.
    return (PacListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pac_list);
  }
}
