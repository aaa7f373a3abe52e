/*
 * Exposes the views of the media_details_description_view layout together with a bindable Media
 * value that the subclass renders into them. setMedia is abstract; the implementation stores the
 * value in mMedia and schedules a rebind. getMedia simply returns whatever was last stored, which
 * may be null. Static inflate and bind overloads create or attach the binding, and the shorter
 * overloads delegate with the default component.
 */
package ch.srg.srgplayer.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.common.view.media.MediaCapabilitiesView;
import ch.srg.srgplayer.tv.R;

public abstract class MediaDetailsDescriptionViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat datesAndBadge;

  @NonNull
  public final TextView mediaBadge;

  @NonNull
  public final MediaCapabilitiesView mediaCapabilities;

  @NonNull
  public final TextView mediaDescription;

  @NonNull
  public final TextView mediaDuration;

  @NonNull
  public final TextView mediaTimeAndRemainingTime;

  @NonNull
  public final TextView mediaTitle;

  @NonNull
  public final TextView showTitle;

  @Bindable
  protected Media mMedia;

  /**
   * The views arrive already resolved from the layout in this parameter order, which the subclass
   * must match when casting its slot array.
   */
  protected MediaDetailsDescriptionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat datesAndBadge, TextView mediaBadge,
      MediaCapabilitiesView mediaCapabilities, TextView mediaDescription, TextView mediaDuration,
      TextView mediaTimeAndRemainingTime, TextView mediaTitle, TextView showTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datesAndBadge = datesAndBadge;
    this.mediaBadge = mediaBadge;
    this.mediaCapabilities = mediaCapabilities;
    this.mediaDescription = mediaDescription;
    this.mediaDuration = mediaDuration;
    this.mediaTimeAndRemainingTime = mediaTimeAndRemainingTime;
    this.mediaTitle = mediaTitle;
    this.showTitle = showTitle;
  }

  /**
   * Implementations must store the value and request a rebind; null is accepted and is forwarded
   * unchanged to the view adapters.
   */
  public abstract void setMedia(@Nullable Media media);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  @NonNull
  public static MediaDetailsDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaDetailsDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates media_details_description_view, optionally attaching it to root; the cast is valid
    // because this layout id resolves to this binding type.
    return (MediaDetailsDescriptionViewBinding)ViewDataBinding.<MediaDetailsDescriptionViewBinding>inflateInternal(inflater, R.layout.media_details_description_view, root, attachToRoot, component);
  }

  @NonNull
  public static MediaDetailsDescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaDetailsDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout_* attributes are not applied until
    // the caller adds the view to a container.
    return (MediaDetailsDescriptionViewBinding)ViewDataBinding.<MediaDetailsDescriptionViewBinding>inflateInternal(inflater, R.layout.media_details_description_view, null, false, component);
  }

  public static MediaDetailsDescriptionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaDetailsDescriptionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a hierarchy that has already been inflated from media_details_description_view
    // instead of inflating a new one.
    return (MediaDetailsDescriptionViewBinding)bind(component, view, R.layout.media_details_description_view);
  }
}
