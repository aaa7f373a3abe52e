/*
 * Builds the on-demand player's metadata panel by binding a data-binding layout to
 * OnDemandMetaDataViewModel and turning the panel's clicks into navigation, playback, download or
 * favourite actions. The view model's LiveData drive the view: related content goes into
 * RelatedContentAdapter, and the show and channel together feed the radio home row. Clicks leave
 * the fragment through MainActivity's nav controller, through the view model's download repository
 * and player, or through mainViewModel from the base class. The observers are tied to
 * viewLifecycleOwner, so updates stop once the view is destroyed.
 */
package ch.srg.srgplayer.view.player.metadata.ondemand

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler
import ch.srg.srgplayer.databinding.FragmentOnDemandMetaDataBinding
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.PlayFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Metadata of the played on-demand media: description, date, capabilities, download, its show (favourite,
 * more episodes), the way back to its radio's home, and related content.
 */
class OnDemandMetaDataFragment : PlayFragment(), FavoriteActionHandler, RelatedContentAdapter.ClickHandler {
    private val onDemandViewModel: OnDemandMetaDataViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOnDemandMetaDataBinding.inflate(inflater, container, false)
        // The layout's bound expressions observe the view model's LiveData, and they need this
        // owner to refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.onDemandViewModel = onDemandViewModel
        binding.showMetadata.favoriteActionHandler = this

        val relatedAdapter = RelatedContentAdapter(this)
        binding.relatedContentList.layoutManager = LinearLayoutManager(requireContext())
        binding.relatedContentList.adapter = relatedAdapter
        onDemandViewModel.relatedContentList.observe(viewLifecycleOwner) { relatedAdapter.submitList(it) }

        // Show and channel arrive separately, so each observer passes its new value with the
        // other's current one, which may still be null.
        onDemandViewModel.show.observe(viewLifecycleOwner) {
            binding.radioHomeChannel.updateView(it, onDemandViewModel.channel.value)
        }
        onDemandViewModel.channel.observe(viewLifecycleOwner) {
            binding.radioHomeChannel.updateView(onDemandViewModel.show.value, it)
        }
        // A String tag on the row is taken as the channel id, and a click on a row without one
        // does nothing.
        binding.radioHomeChannel.setOnClickListener { view ->
            val channelId = view.tag as? String ?: return@setOnClickListener
            (activity as? MainActivity)?.navController?.navigate(R.id.open_radio_channel_home, bundleOf("radioChannelId" to channelId))
        }

        // Download: start it, or cancel / delete the one there is.
        binding.buttonDownload.setOnClickListener {
            // Until there is a downloadable chapter there is nothing to download, so the click is
            // ignored.
            val chapter = onDemandViewModel.downloadableMetaData.value ?: return@setOnClickListener
            val status = onDemandViewModel.downloadStatus.value
            // A null status (no download known) or a failed one starts a new download. Any other
            // DownloadManager status, such as pending, running, paused or successful, stops and
            // deletes the existing download instead.
            if (status == null || status == DownloadManager.STATUS_FAILED) {
                onDemandViewModel.downloadRepository.startDownload(chapter)
            } else {
                onDemandViewModel.downloadRepository.stopAndDeleteDownload(chapter.urn)
            }
        }
        return binding.root
    }

    override fun onMoreEpisodesClicked(show: Show?) {
        // A null show ignores the click.
        show ?: return
        (activity as? MainActivity)?.navController?.navigate(MobileNavigationUtils.navigateToShowDetails(show))
    }

    override fun onFavoriteToggleClicked(show: Show?) {
        show ?: return
        // toggleFavorite runs on the IO dispatcher, off the main thread, and the fragment's
        // lifecycleScope cancels it if the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { mainViewModel.toggleFavorite(show) }
    }

    /** Related content is a URN (a show is opened, a media played) or a web address (opened in the browser). */
    override fun onRelatedContentClick(content: RelatedContent) {
        val id = content.id
        when {
            id.startsWith("urn:") && ":show:" in id -> (activity as? MainActivity)?.navController?.navigate(R.id.open_show, bundleOf("urn" to id))
            id.startsWith("urn:") -> onDemandViewModel.player.playUrn(id)
            else -> try {
                // Uri.parse does not validate the id, so whatever string reaches this branch is
                // handed to any app that handles ACTION_VIEW for it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(id)))
            } catch (e: ActivityNotFoundException) {
                // No browser: nothing to open the address with.
            }
        }
    }
}
