/*
 * Declares the view holder for the on-demand metadata layout: media texts, a download button, a
 * related-content list with its title, a radio channel view, and the nested binding of the
 * included show card. Its single bindable variable is an OnDemandMetaDataViewModel. The
 * implementation overrides the setter to follow the model's LiveData values. The static methods
 * give the layout resource to the binding framework, which constructs the implementation and
 * passes the found views into the protected constructor.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel;
import ch.srg.srgplayer.view.player.metadata.ondemand.RadioHomeChannelView;

/**
 * Binding for fragment_on_demand_meta_data: the played media's metadata, its download button, its show card
 * (included show_metadata) and its related content. Variable onDemandViewModel.
 */
public abstract class FragmentOnDemandMetaDataBinding extends ViewDataBinding {
  public final Button buttonDownload;

  /**
   * This container is shown or hidden as a whole, depending on whether the media metadata value is
   * present.
   */
  public final LinearLayout metadataContent;

  public final TextView mediaCapabilities;

  public final TextView mediaDate;

  public final TextView mediaDescription;

  public final TextView mediaImageCopyright;

  public final TextView mediaTitle;

  public final TextView mediaYouthProtection;

  /**
   * Found by id and never written by the bindings; other code fills it.
   */
  public final RadioHomeChannelView radioHomeChannel;

  /**
   * Found by id; the binding only toggles the title above it, not the list itself.
   */
  public final RecyclerView relatedContentList;

  public final TextView relatedContentTitle;

  /**
   * Child binding for the included show card. The implementation invalidates, checks and executes
   * it together with this binding.
   */
  public final ShowMetadataBinding showMetadata;

  /**
   * Stored by the implementation's setter; the getter returns it unchanged.
   */
  @Bindable
  protected OnDemandMetaDataViewModel mOnDemandViewModel;

  /**
   * _localFieldCount is the number of observed fields the implementation can register: twelve
   * here, one per LiveData source.
   */
  protected FragmentOnDemandMetaDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDownload, LinearLayout metadataContent, TextView mediaCapabilities, TextView mediaDate,
      TextView mediaDescription, TextView mediaImageCopyright, TextView mediaTitle,
      TextView mediaYouthProtection, RadioHomeChannelView radioHomeChannel, RecyclerView relatedContentList,
      TextView relatedContentTitle, ShowMetadataBinding showMetadata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDownload = buttonDownload;
    this.metadataContent = metadataContent;
    this.mediaCapabilities = mediaCapabilities;
    this.mediaDate = mediaDate;
    this.mediaDescription = mediaDescription;
    this.mediaImageCopyright = mediaImageCopyright;
    this.mediaTitle = mediaTitle;
    this.mediaYouthProtection = mediaYouthProtection;
    this.radioHomeChannel = radioHomeChannel;
    this.relatedContentList = relatedContentList;
    this.relatedContentTitle = relatedContentTitle;
    this.showMetadata = showMetadata;
  }

  /**
   * Implementations store the model and request a rebind that switches the observers to its
   * LiveData. Null is allowed and hides the content.
   */
  public abstract void setOnDemandViewModel(@Nullable OnDemandMetaDataViewModel onDemandViewModel);

  @Nullable
  public OnDemandMetaDataViewModel getOnDemandViewModel() {
    return mOnDemandViewModel;
  }

  @NonNull
  public static FragmentOnDemandMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentOnDemandMetaDataBinding>inflateInternal(inflater, R.layout.fragment_on_demand_meta_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnDemandMetaDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static FragmentOnDemandMetaDataBinding bind(@NonNull View view) {
    // Binds an already inflated root against fragment_on_demand_meta_data with the default
    // component.
    return (FragmentOnDemandMetaDataBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_on_demand_meta_data);
  }
}
