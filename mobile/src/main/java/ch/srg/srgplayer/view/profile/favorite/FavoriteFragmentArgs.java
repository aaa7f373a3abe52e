package ch.srg.srgplayer.view.profile.favorite;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the favorites screen that the screen itself reads: openFromShortcuts, false when absent.
 * (radioChannelId and transmission are read by FavoriteViewModel from its SavedStateHandle.)
 */
public class FavoriteFragmentArgs implements NavArgs {
  private final boolean openFromShortcuts;

  private FavoriteFragmentArgs(boolean openFromShortcuts) {
    this.openFromShortcuts = openFromShortcuts;
  }

  @NonNull
  public static FavoriteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // The class loader is set before any read, so values the bundle unparcels resolve against this
    // app's classes.
    bundle.setClassLoader(FavoriteFragmentArgs.class.getClassLoader());
    // A bundle without the key, for example an empty one, gives false.
    return new FavoriteFragmentArgs(bundle.getBoolean("openFromShortcuts", false));
  }

  public boolean getOpenFromShortcuts() {
    return openFromShortcuts;
  }
}
