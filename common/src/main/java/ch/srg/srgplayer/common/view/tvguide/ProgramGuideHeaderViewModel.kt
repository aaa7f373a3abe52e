package ch.srg.srgplayer.common.view.tvguide

import androidx.lifecycle.ViewModel
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import javax.inject.Inject

/** The programme guide's header; it holds the app configuration the header reads. */
class ProgramGuideHeaderViewModel @Inject constructor(val config: PlaySRGConfig) : ViewModel()
