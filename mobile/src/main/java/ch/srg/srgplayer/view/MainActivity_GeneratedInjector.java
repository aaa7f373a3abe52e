/*
 * Interface through which the component fills a MainActivity's injected fields.
 */
package ch.srg.srgplayer.view;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
