/*
 * A ConstraintLayout that shows a PacSection as an image, a title and an optional description. The
 * init block reads the packedView attribute to pick one of two layouts and inflates it into this
 * view; the child views are looked up lazily on first use, after that inflation. Setting
 * pacSection binds the views only when the new value differs from the one last bound.
 */
package ch.srg.srgplayer.common.view.pac

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.view.binding.loadImageCropCenter
import ch.srg.srgplayer.common.view.binding.setTextOrHideIfEmpty

class HighlightView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var lastPacSection: PacSection? = null
    private val imageView: ImageView by lazy { findViewById<ImageView>(R.id.highlight_image) }
    private val titleView: TextView by lazy { findViewById<TextView>(R.id.highlight_title) }
    /**
     * Nullable so that binding skips the description when the inflated layout has no view with
     * this id.
     */
    private val descriptionView: TextView? by lazy { findViewById<TextView>(R.id.highlight_description) }

    init {
        // The typed array must be recycled once read, which is why it is released in the finally
        // block.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HighlightView, 0, 0)

        try {
            val packedView = typedArray.getBoolean(R.styleable.HighlightView_packedView, false)

            val layout = if (packedView) {
                R.layout.view_highlight_packed
            } else {
                R.layout.view_highlight
            }

            // Attaches the chosen layout as children of this view, so the lazy lookups above can
            // only find their views after this runs.
            inflate(context, layout, this)

        } finally {
            typedArray.recycle()
        }

    }

    var pacSection: PacSection?
        get() = lastPacSection
        set(value) {
            when {
                // Forgets the section but leaves the image and texts last bound on screen.
                value == null -> lastPacSection = null
                // The != check uses equals, so setting an equal section again reloads no image and
                // rewrites no text.
                value != lastPacSection -> {
                    lastPacSection = value
                    // A section without properties gives a null focal point, which is passed on to
                    // the crop as it is.
                    val focalPoint = value.properties?.imageFocalPoint
                    loadImageCropCenter(imageView, value.imageUrl, ImageSize.LARGE, focalPoint)
                    titleView.text = value.title
                    descriptionView?.apply {
                        setTextOrHideIfEmpty(value.description)
                    }
                }
            }
        }

}
