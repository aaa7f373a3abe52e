/*
 * Abstract binding for the fragment_media_more_info layout whose single bindable value is a
 * LiveData of Media rather than a Media itself. Static inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that
 * pass R.layout.fragment_media_more_info to ViewDataBinding. FragmentMediaMoreInfoBindingImpl
 * implements setMedia, which also starts observing the given LiveData.
 */
package ch.srg.srgplayer.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.tv.R;

public abstract class FragmentMediaMoreInfoBinding extends ViewDataBinding {
  @Bindable
  protected androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> mMedia;

  protected FragmentMediaMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMedia(@Nullable androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> media);

  @Nullable
  public androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> getMedia() {
    return mMedia;
  }

  @NonNull
  public static FragmentMediaMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the view to root and using root only for layout
    // parameters.
    return ViewDataBinding.<FragmentMediaMoreInfoBinding>inflateInternal(inflater, R.layout.fragment_media_more_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the returned root view.
    return ViewDataBinding.<FragmentMediaMoreInfoBinding>inflateInternal(inflater, R.layout.fragment_media_more_info, null, false, component);
  }

  @NonNull
  public static FragmentMediaMoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_media_more_info.
    return (FragmentMediaMoreInfoBinding)bind(component, view, R.layout.fragment_media_more_info);
  }
}
