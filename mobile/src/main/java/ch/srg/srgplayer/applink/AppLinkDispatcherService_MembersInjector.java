package ch.srg.srgplayer.applink;

/**
 * Static setter of AppLinkDispatcherService's injected field, called by the component.
 */
public final class AppLinkDispatcherService_MembersInjector {
  private AppLinkDispatcherService_MembersInjector() {
  }

  /**
   * Assigns the field directly, so the field must stay accessible from this package.
   */
  public static void injectDispatcher(AppLinkDispatcherService instance,
      AppLinkDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
