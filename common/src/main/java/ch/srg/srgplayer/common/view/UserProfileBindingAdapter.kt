/*
 * Binds a user profile to views through data binding: a TextView shows a sign-in prompt, the
 * account email or the display name, and an ImageView shows a grey-tinted placeholder or the
 * user's Gravatar photo loaded by Glide. Both adapters first check the IdentityManager account and
 * auth token, so the signed-out state wins over any profile passed in. The photo path hashes the
 * normalised login with MD5 to build the Gravatar URL. It converts a 2 dp border to pixels and
 * applies CircleCropBorder, which crops the image to a circle and draws a white ring around it.
 */
package ch.srg.srgplayer.common.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.DisplayMetrics
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import ch.srg.identity.IdentityManager
import ch.srg.identity.R
import ch.srg.identity.data.model.UserProfile
import com.bumptech.glide.Glide

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

import kotlin.jvm.JvmStatic

object UserProfileBindingAdapter {
    @BindingAdapter("user_profile")
    @JvmStatic
    fun setUserProfile(textView: TextView, userProfile: UserProfile?) {
        val identityManager = IdentityManager.getInstance()
        // Signed out means there is no account or the token is empty. Either one shows the sign-in
        // label, even when a profile is bound.
        if (identityManager.identityAccount == null || TextUtils.isEmpty(identityManager.authToken)) {
            textView.setText(ch.srg.srgplayer.common.R.string.common_signin_button_text)
        } else {
            if (userProfile == null) {
                // Signed in but no profile is loaded yet: fall back to the account email, or to
                // the generic identity name when the email is empty.
                val identityAccountEmail = IdentityManager.getInstance().identityAccountEmail
                textView.text = if (TextUtils.isEmpty(identityAccountEmail)) textView.context.getString(ch.srg.identity.R.string.identity_name) else identityAccountEmail
            } else {
                textView.text = userProfile.displayName
            }
        }
    }

    @BindingAdapter("user_profile")
    @JvmStatic
    fun setUserProfileImageView(imageView: ImageView, userProfile: UserProfile?) {
        val identityManager = IdentityManager.getInstance()
        // Same signed-out test as setUserProfile, so the label and the image always agree on the
        // signed-in state.
        if (identityManager.identityAccount == null || TextUtils.isEmpty(identityManager.authToken)) {
            imageView.setImageResource(ch.srg.identity.R.drawable.ic_profile_placeholder)
            imageView.setColorFilter(ContextCompat.getColor(imageView.context, ch.srg.srgplayer.common.R.color.srg_grey_C7), PorterDuff.Mode.SRC_IN)
        } else {
            if (userProfile?.login != null) {
                val gravatarUrl = "https://www.gravatar.com/avatar/" + md5Hex(userProfile.login.trim { it <= ' ' }.lowercase(Locale.ROOT)) + "?d=404"
                // Converts the 2 dp border to pixels, for example 6 px on a 480 dpi screen.
                val borderWidth = convertDpToPixel(2F, imageView.context)

                // Clear the grey tint set by the placeholder branches, or the loaded photo would
                // be tinted too.
                imageView.colorFilter = null
                Glide.with(imageView.context).load(gravatarUrl)
                        .transform(CircleCropBorder(borderWidth.toInt(), Color.WHITE))
                        .error(ch.srg.srgplayer.common.remote.R.drawable.ic_profile_placeholder_logged)
                        .placeholder(ch.srg.srgplayer.common.remote.R.drawable.ic_profile_placeholder_logged)
                        .into(imageView)
            } else {
                // Signed in but with no login: same tinted placeholder as the signed-out case.
                imageView.setImageResource(ch.srg.identity.R.drawable.ic_profile_placeholder)
                imageView.setColorFilter(ContextCompat.getColor(imageView.context, ch.srg.srgplayer.common.R.color.srg_grey_C7), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * A Glide transformation that crops to a circle and then adds a stroked ring of strokeWidth
     * pixels in strokeColor.
     */
    open class CircleCropBorder(private val strokeWidth: Int, private val strokeColor: Int) : BitmapTransformation() {
        companion object {
            private const val VERSION = 1
            private const val ID = "com.bumptech.glide.load.resource.bitmap.CircleCrop.$VERSION"
            /**
             * Encoded once with Glide's key charset. updateDiskCacheKey feeds these bytes into the
             * cache key for the transformed bitmap.
             */
            private val ID_BYTES = ID.toByteArray(CHARSET)
        }

        override  fun transform(pool : BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            // Crops first, so the border is drawn around the already circular image.
            val bitmap = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
            return addBorderToCircularBitmap(bitmap, strokeWidth, strokeColor)
        }

        override fun equals(other: Any?): Boolean {
            return other is CircleCropBorder
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(ID_BYTES)
        }

        /**
         * The canvas grows by borderWidth on each side. With a 100 px source and a 6 px border it
         * is 112 px, the centre is 56 and the radius is 56 - 3 = 53. The stroke is centred on that
         * radius, so it spans 50 to 56 and its outer edge meets the canvas edge.
         */
        protected fun addBorderToCircularBitmap(srcBitmap: Bitmap, borderWidth: Int, borderColor: Int): Bitmap {
            // Initialize a new Bitmap to make it bordered bitmap
            val dstBitmap = Bitmap.createBitmap(
                    srcBitmap.width + borderWidth * 2, // Width
                    srcBitmap.width + borderWidth * 2, // Height
                    Bitmap.Config.ARGB_8888 // Config
            )
            val canvas = Canvas(dstBitmap)
            // Draw source bitmap to canvas
            canvas.drawBitmap(srcBitmap, borderWidth.toFloat(), borderWidth.toFloat(), null)

            // Initializing a new Paint instance to draw circle border
            val paint = Paint()
            paint.setColor(borderColor)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = borderWidth.toFloat()
            paint.setAntiAlias(true)
            canvas.drawCircle(
                    (canvas.width / 2).toFloat(),
                    (canvas.width / 2).toFloat(),
                    (canvas.width / 2 - borderWidth / 2).toFloat(),
                    paint
            )
            // The intermediate cropped bitmap is released once it has been drawn onto dstBitmap,
            // so it must not be used after this call.
            srcBitmap.recycle()
            // Return the bordered circular bitmap
            return dstBitmap
        }

        override fun hashCode(): Int {
            return 1101716364
        }
    }

    /**
     * BigInteger with signum 1 treats the digest as positive, and toString(16) drops leading zero
     * digits. A digest starting with 0x0a yields 31 hex chars, and padStart restores the 32nd.
     */
    private fun md5Hex(s: String?): String {
        var hashtext = ""
        if (s != null) {
            try {
                val digest: MessageDigest = MessageDigest.getInstance("MD5")
                s.toByteArray().let { digest.update(it, 0, it.size) };

                // Gravatar expects the full 32-digit hex digest
                hashtext = BigInteger(1, digest.digest()).toString(16).padStart(32, '0');
            } catch (ex: NoSuchAlgorithmException) {
            }
        }
        return hashtext
    }

    private fun convertDpToPixel(dp: Float, context: Context): Float {
        val resources: Resources = context.resources
        val metrics: DisplayMetrics = resources.displayMetrics
        // Scales by densityDpi over the 160 dpi baseline, for example 2 dp × 480 / 160 = 6 px.
        return dp*(metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    private fun convertPixelsToDp(px: Float, context: Context): Float {
        val resources: Resources = context.resources
        val metrics: DisplayMetrics = resources.displayMetrics
        return px / (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }
}
