/*
 * A custom view that inflates the topic row layout into itself and shows a topic's title; layouts
 * set the topic through the "topic" binding attribute, and a null topic clears the title.
 */
package ch.srg.srgplayer.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.common.R

/** A topic in a list: its title over the topic's background. */
class TopicItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Must stay above the title field: initializers run in declaration order, so findViewById
     * needs the layout inflated first or it finds no view.
     */
    init {
        View.inflate(context, R.layout.view_item_topic, this)
    }

    private val title: TextView = findViewById(R.id.topic_title)

    fun setTopic(topic: Topic?) {
        title.text = topic?.title
    }
}

@BindingAdapter("topic")
fun setTopicToTopicItemView(view: TopicItemView, topic: Topic?) {
    view.setTopic(topic)
}
