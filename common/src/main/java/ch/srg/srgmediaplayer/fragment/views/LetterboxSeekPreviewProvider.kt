/*
 * Maps a playback position to one cell of the sprite sheet and cuts that cell out of the bitmap as
 * a drawable.
 */
package ch.srg.srgmediaplayer.fragment.views

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import ch.srg.dataProvider.integrationlayer.data.remote.SpriteSheet
import ch.srg.mediaplayer.segment.model.Segment

/**
 * Seek previews cut from a sprite sheet (one thumbnail per interval, row by row); none inside a
 * blocked segment.
 */
class LetterboxSeekPreviewProvider(
    private val spriteSheet: SpriteSheet,
    private val bitmap: Bitmap,
    private val segments: List<Segment>,
    private val resources: Resources
) : LetterboxSeekBarView.PreviewProvider {

    override fun getPreview(position: Long): Drawable? {
        // An interval of 0 or less would divide by zero below; a position inside any blocked
        // segment shows nothing.
        if (spriteSheet.interval <= 0 || segments.any { it.isBlocked && it.contains(position) }) {
            return null
        }
        // With interval 10,000, 10 columns and 5 rows, position 125,000 gives cell 12, which is
        // column 2, row 1. Positions past the sheet use the last cell, 49.
        val index = (position / spriteSheet.interval).toInt().coerceIn(0, spriteSheet.rows * spriteSheet.columns - 1)
        val width = bitmap.width / spriteSheet.columns
        val height = bitmap.height / spriteSheet.rows
        val thumbnail = Bitmap.createBitmap(bitmap, index % spriteSheet.columns * width, index / spriteSheet.columns * height, width, height)
        return BitmapDrawable(resources, thumbnail)
    }
}
