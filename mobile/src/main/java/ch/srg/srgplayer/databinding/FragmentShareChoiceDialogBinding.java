/*
 * Holds the four views of the share choice dialog layout as final fields. Static factories either
 * inflate that layout or wrap a view already inflated from it. Both paths go through the data
 * binding library with the default component, which creates the concrete subclass that fills the
 * fields in its constructor.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

/**
 * Binding for fragment_share_choice_dialog: the dialog title and one button per share choice. No variables.
 */
public abstract class FragmentShareChoiceDialogBinding extends ViewDataBinding {
  public final Button buttonShareAtPosition;

  public final Button buttonShareMedia;

  public final Button buttonShareShow;

  public final TextView shareTitle;

  protected FragmentShareChoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonShareAtPosition, Button buttonShareMedia, Button buttonShareShow, TextView shareTitle) {
    // Only subclasses call this, passing views already found in the inflated tree, so each final
    // field is set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShareAtPosition = buttonShareAtPosition;
    this.buttonShareMedia = buttonShareMedia;
    this.buttonShareShow = buttonShareShow;
    this.shareTitle = shareTitle;
  }

  @NonNull
  public static FragmentShareChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentShareChoiceDialogBinding>inflateInternal(inflater, R.layout.fragment_share_choice_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, null, false);
  }

  public static FragmentShareChoiceDialogBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_share_choice_dialog; for a view from another layout
    // the cast fails.
    return (FragmentShareChoiceDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_share_choice_dialog);
  }
}
