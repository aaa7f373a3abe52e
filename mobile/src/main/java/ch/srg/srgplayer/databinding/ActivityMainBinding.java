/*
 * Declares the typed view holder for the main activity layout: four non-null view fields that a
 * concrete subclass fills from the inflated tree, plus a static inflate entry point. Callers get
 * an instance through inflate, which delegates to ViewDataBinding.inflateInternal with the default
 * binding component, and then read the views directly.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ch.srg.srgplayer.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for activity_main: the toolbar, the navigation host, the bottom navigation and the snackbar container.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The fields are final and set once in the constructor, so a binding always refers to the views
   * of the tree it was created with.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final CoordinatorLayout snackbarCoordinator;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Only subclasses construct this. They pass the views already located in the inflated layout, in
   * the order bottom navigation, navigation host, snackbar coordinator, toolbar.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, FragmentContainerView navHostContainer,
      CoordinatorLayout snackbarCoordinator, Toolbar mainToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.navHostContainer = navHostContainer;
    this.snackbarCoordinator = snackbarCoordinator;
    this.mainToolbar = mainToolbar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout is inflated standalone, and the caller
    // attaches the returned root itself, for example through setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }
}
