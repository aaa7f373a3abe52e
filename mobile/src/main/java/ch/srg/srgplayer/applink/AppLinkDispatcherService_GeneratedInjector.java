package ch.srg.srgplayer.applink;

/**
 * Entry point through which Hilt injects fields into AppLinkDispatcherService.
 */
public interface AppLinkDispatcherService_GeneratedInjector {
    void injectAppLinkDispatcherService(AppLinkDispatcherService appLinkDispatcherService);
}
