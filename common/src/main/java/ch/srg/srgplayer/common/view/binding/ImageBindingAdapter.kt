/*
 * Glide image loading for data binding. Each adapter decorates the ImageUrl with the size resolved
 * by imageSize, then loads it into the ImageView. The focal-point adapter runs the request through
 * FocalPointCrop, which scales the source to cover the target and shifts the visible window toward
 * the focal point.
 */
package ch.srg.srgplayer.common.view.binding

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.FocalPoint
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** [size] is an [ImageSize] or its ordinal (0 small, 1 medium, 2 large), as the generated bindings pass it. */
private fun imageSize(size: Any): ImageSize = size as? ImageSize ?: ImageSize.entries[size as Int]

@BindingAdapter("imageUrl", "imageSize")
fun loadImage(imageView: ImageView, imageUrl: ImageUrl?, size: Any) {
    Glide.with(imageView).load(imageUrl?.decorated(imageSize(size))).into(imageView)
}

/** Fills the view, keeping the [focalPoint] (in percent of the image) as near the centre as the crop allows. */
@BindingAdapter("imageUrl", "imageSize", "focalPoint")
fun loadImageCropCenter(imageView: ImageView, imageUrl: ImageUrl?, size: Any, focalPoint: FocalPoint?) {
    val request = Glide.with(imageView).load(imageUrl?.decorated(imageSize(size)))
    (if (focalPoint == null) request.centerCrop() else request.transform(FocalPointCrop(focalPoint))).into(imageView)
}

@BindingAdapter("imageResource")
fun setImageResource(imageView: ImageView, @DrawableRes resource: Int) {
    imageView.setImageResource(resource)
}

/**
 * A data class, so equality follows the focal point; Glide compares transformations this way when
 * it caches results in memory.
 */
private data class FocalPointCrop(val focalPoint: FocalPoint) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The larger ratio makes the scaled image cover both sides: 1000×500 into 300×300 gives
        // max(0.3, 0.6) = 0.6, so 600×300.
        val scale = maxOf(outWidth.toFloat() / toTransform.width, outHeight.toFloat() / toTransform.height)
        // Left edge of a window centred on the focal point, clamped so the window stays inside the
        // scaled image: focal x 80% gives 600·0.8 − 150 = 330, clamped to 600 − 300 = 300.
        val dx = (toTransform.width * scale * focalPoint.relativeWidth / 100f - outWidth / 2f).coerceIn(0f, toTransform.width * scale - outWidth)
        val dy = (toTransform.height * scale * focalPoint.relativeHeight / 100f - outHeight / 2f).coerceIn(0f, toTransform.height * scale - outHeight)
        // A pooled bitmap of the target size is reused; a source without a config is drawn as
        // ARGB_8888.
        val result = pool.get(outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
        val matrix = Matrix().apply { setScale(scale, scale); postTranslate(-dx, -dy) }
        Canvas(result).drawBitmap(toTransform, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The focal point's text goes into the disk cache key, so crops at different focal points
        // are cached apart.
        messageDigest.update("FocalPointCrop$focalPoint".toByteArray(CHARSET))
    }
}
