package ch.srg.srgplayer.view.player.metadata.ondemand

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint

/**
 * View displaying the home button of a radio if the media comes from a radio
 */
class RadioHomeChannelView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    private val icon: AppCompatImageView
    private val name: TextView


    init {
        inflate(context, R.layout.view_radio_home_channel, this)
        icon = findViewById(R.id.radio_to_home_icon)
        name = findViewById(R.id.radio_to_home_name)
    }

    /**
     * Update view for given [Show], if its primary channel is unknown update using [Channel]
     * If the transmission is not Radio, hide the view
     *
     * @param show: the given show (can be null)
     * @param channel: the given channel (can be null)
     */
    fun updateView(show: Show?, channel: Channel?) {
        // Defaults to TV so that, with neither a show channel id nor a channel, the view ends up
        // hidden.
        var transmission = Transmission.TV
        val channelId: String?
        when {
            // The show wins only when it carries a primary channel id; otherwise the channel is
            // used.
            show?.primaryChannelId != null -> {
                transmission = show.transmission
                channelId = show.primaryChannelId
            }
            channel != null -> {
                transmission = channel.transmission
                channelId = channel.id
            }
            else -> channelId = null
        }

        // Non-radio media clears the tag and hides the view.
        if (transmission != Transmission.RADIO) {
            tag = null
            visibility = View.GONE
            return
        }
        // Already showing this channel's button: nothing to update.
        if (channelId != null && channelId == tag && visibility == View.VISIBLE) return
        val channelDataRepository = this.context.getAppEntryPoint().radioChannelRepository
        val channelData = channelId?.let { channelDataRepository.findChannelData(it) }
        // Hidden when the repository has no data for the id or that channel's homepage is hidden.
        if (channelData == null || channelData.homepageHidden) {
            tag = null
            visibility = View.GONE
        } else {
            // The tag holds the id of the channel currently shown.
            tag = channelId
            icon.setImageResource(channelDataRepository.getRadioChannelIcon(channelData))
            // One label serves as both visible text and content description, so screen readers
            // read the same words.
            val label = context.resources.getString(R.string.RADIO_SEARCH_BUTTON_BACK_TO_HOME, channelData.name)
            name.text = label
            contentDescription = label
            visibility = View.VISIBLE
        }

    }
}
