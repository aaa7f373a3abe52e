/*
 * Entry point in the fragment component; Hilt_GridTvGuideFragment.inject() casts the component to
 * it to field-inject GridTvGuideFragment.
 */
package ch.srg.srgplayer.common.view.tvguide.grid;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GridTvGuideFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GridTvGuideFragment_GeneratedInjector {
  void injectGridTvGuideFragment(GridTvGuideFragment gridTvGuideFragment);
}
