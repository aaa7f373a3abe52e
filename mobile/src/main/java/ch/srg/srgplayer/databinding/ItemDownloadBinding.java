/*
 * Declares the binding for the download item layout, holding a MediaItemView and a ProgressBar as
 * final fields set once by the subclass constructor. inflate creates a new tree with its binding,
 * and bind attaches one to a tree already inflated from this layout. The library decides which of
 * the two implementation classes to create.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

/**
 * Binding for item_download: one download: the media and its progress.
 */
public abstract class ItemDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ch.srg.srgplayer.common.view.media.MediaItemView mediaItemView;

  @NonNull
  public final android.widget.ProgressBar downloadProgress;

  protected ItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ch.srg.srgplayer.common.view.media.MediaItemView mediaItemView,
      android.widget.ProgressBar downloadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaItemView = mediaItemView;
    this.downloadProgress = downloadProgress;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View view) {
    // Passing the layout id lets the library match the view's root tag to a binding class.
    return (ItemDownloadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_download);
  }
}
