/*
 * Declares the binding for the download status item layout, holding two TextViews, spaceUsed and
 * spaceLeft, as final fields filled once by the subclass constructor. inflate builds a new tree
 * with its binding, and bind attaches one to a tree already inflated from this layout. Both use
 * the default binding component.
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
 * Binding for item_download_status: the space used by downloads and the space left.
 */
public abstract class ItemDownloadStatusBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView spaceUsed;

  @NonNull
  public final android.widget.TextView spaceLeft;

  protected ItemDownloadStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView spaceUsed,
      android.widget.TextView spaceLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceUsed = spaceUsed;
    this.spaceLeft = spaceLeft;
  }

  @NonNull
  public static ItemDownloadStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned root itself, and root may then be
    // null.
    return ViewDataBinding.<ItemDownloadStatusBinding>inflateInternal(inflater, R.layout.item_download_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDownloadStatusBinding bind(@NonNull View view) {
    return (ItemDownloadStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_download_status);
  }
}
