/*
 * Builds topic cards from the card_topic_swimlane layout and fills them through data binding with
 * the item's topic.
 */
package ch.srg.srgplayer.tv.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.leanback.widget.Presenter
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.tv.BR
import ch.srg.srgplayer.tv.R

/**
 * Card of a topic.
 */
class TopicCardPresenter : Presenter() {

    inner class TopicCardViewHolder(view: View) : ViewHolder(view) {
        /**
         * The double bang throws when the view carries no data binding, so the layout must be a
         * data binding layout.
         */
        private val binding: ViewDataBinding = DataBindingUtil.bind(view)!!

        fun bind(topic: Topic) {
            binding.setVariable(BR.topic, topic)
            // Running pending bindings now makes the card show the topic at once instead of on the
            // next frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        TopicCardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_topic_swimlane, parent, false))

    /**
     * Items that are not topics leave the card as it was.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        (item as? Topic)?.let { (viewHolder as TopicCardViewHolder).bind(it) }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }
}
