/*
 * Builds TagCommanderConfig on demand by calling
 * AnalyticsModule.provideTagCommanderAnalyticsConfig. That method takes no dependencies, so the
 * factory stores only the module instance. Each get() builds a new config, and a null result is
 * rejected with a NullPointerException.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.analytics.tagcommander.TagCommanderConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideTagCommanderAnalyticsConfigFactory implements Factory<TagCommanderConfig> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideTagCommanderAnalyticsConfigFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public TagCommanderConfig get() {
    return provideTagCommanderAnalyticsConfig(module);
  }

  public static AnalyticsModule_ProvideTagCommanderAnalyticsConfigFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideTagCommanderAnalyticsConfigFactory(module);
  }

  /**
   * Static entry that runs the provision without needing a factory instance.
   */
  public static TagCommanderConfig provideTagCommanderAnalyticsConfig(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagCommanderAnalyticsConfig());
  }
}
