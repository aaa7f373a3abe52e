package ch.srg.srgplayer.view.home.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The search home: the sections the configuration lists for it. */
@HiltViewModel
class SearchHomeViewModel @Inject constructor(application: Application, config: PlaySRGConfig) : AndroidViewModel(application) {
    val sectionIds: List<String> = config.homeSearchSections?.toList().orEmpty()
}
