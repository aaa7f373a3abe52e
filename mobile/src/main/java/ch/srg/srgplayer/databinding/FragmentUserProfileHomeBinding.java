/*
 * Declares the binding for the user profile home layout, holding two TextViews and a
 * MaterialButton as final fields that the subclass constructor fills once. inflate builds a new
 * tree with its binding, and bind attaches one to a tree already inflated from this layout. Both
 * use the default binding component.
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
 * Binding for fragment_user_profile_home: the account: name, e-mail and the sign-in or sign-out button.
 */
public abstract class FragmentUserProfileHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView userName;

  @NonNull
  public final android.widget.TextView userEmail;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonSignInOut;

  /**
   * Arguments must come in the order userName, userEmail, buttonSignInOut, which is how the
   * subclass passes slots 1 to 3.
   */
  protected FragmentUserProfileHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView userName,
      android.widget.TextView userEmail,
      com.google.android.material.button.MaterialButton buttonSignInOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userName = userName;
    this.userEmail = userEmail;
    this.buttonSignInOut = buttonSignInOut;
  }

  @NonNull
  public static FragmentUserProfileHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentUserProfileHomeBinding>inflateInternal(inflater, R.layout.fragment_user_profile_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserProfileHomeBinding bind(@NonNull View view) {
    return (FragmentUserProfileHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_profile_home);
  }
}
