/*
 * Inflates a layout into itself, keeps its image and optional title views, and fills them from the
 * last Show passed in. Switching to or from the poster layout re-finds both views and replays
 * setShow, so the new views show the same show. setLabel builds on the stored show's title, so it
 * must come after setShow, and a later setShow or layout switch drops the label.
 */
package ch.srg.srgplayer.common.view.show

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.srgplayer.common.R
import com.bumptech.glide.Glide

/** A show in a list: its image and title, or its poster alone. */
class ShowItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private var image: ImageView
    private var title: TextView?
    private var show: Show? = null
    private var poster = false

    init {
        View.inflate(context, R.layout.view_item_show_vertical, this)
        image = findViewById(R.id.show_item_image)
        title = findViewById(R.id.show_item_title)
    }

    fun setShow(show: Show?) {
        this.show = show
        title?.text = show?.title
        Glide.with(image).load(show?.imageUrl?.decorated(ImageSize.SMALL)).into(image)
    }

    /** A label such as "New" shown after the title. */
    fun setLabel(label: String?) {
        // Joins only the parts present: title "News" and label "New" give "News · New", while an
        // empty label leaves "News".
        title?.text = listOfNotNull(show?.title, label?.takeIf { it.isNotEmpty() }).joinToString(" · ")
    }

    fun setUserPosterImage(poster: Boolean) {
        if (poster == this.poster) return
        this.poster = poster
        removeAllViews()
        View.inflate(context, if (poster) R.layout.view_item_show_vertical_poster else R.layout.view_item_show_vertical, this)
        image = findViewById(R.id.show_item_image)
        title = findViewById(R.id.show_item_title)
        setShow(show)
    }
}
