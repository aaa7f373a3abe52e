/*
 * Feeds the base grid from one MostSearchedShowViewModel instance. That instance serves both as
 * baseListViewModel, the AutoRetryViewModel the base class reads, and as the source of showList.
 */
package ch.srg.srgplayer.view.search.most

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The search home: the shows people search for most.
 */
@AndroidEntryPoint
class MostSearchedShowFragment : BaseSearchedResultFragment() {
    private val viewModel: MostSearchedShowViewModel by viewModels()

    override val baseListViewModel: AutoRetryViewModel
        get() = viewModel

    override val showList: LiveData<List<Show>?>
        get() = viewModel.mostSearchedShowList
}
