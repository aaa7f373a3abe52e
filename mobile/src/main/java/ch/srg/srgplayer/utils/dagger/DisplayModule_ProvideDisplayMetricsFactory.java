package ch.srg.srgplayer.utils.dagger;

import android.app.Activity;
import android.util.DisplayMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisplayModule_ProvideDisplayMetricsFactory implements Factory<DisplayMetrics> {
  private final DisplayModule module;

  private final Provider<Activity> activityProvider;

  public DisplayModule_ProvideDisplayMetricsFactory(DisplayModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DisplayMetrics get() {
    return provideDisplayMetrics(module, activityProvider.get());
  }

  public static DisplayModule_ProvideDisplayMetricsFactory create(DisplayModule module,
      Provider<Activity> activityProvider) {
    return new DisplayModule_ProvideDisplayMetricsFactory(module, activityProvider);
  }

  public static DisplayMetrics provideDisplayMetrics(DisplayModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideDisplayMetrics(activity));
  }
}
