/*
 * Binding adapters for TextView: one shows text and hides the view when it is empty, and one sets
 * or clears the left compound drawable while keeping the top, right and bottom drawables.
 */
package ch.srg.srgplayer.common.view.binding

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

@BindingAdapter("set_text_or_hide_if_empty")
fun TextView.setTextOrHideIfEmpty(text: CharSequence?) {
    if (TextUtils.isEmpty(text)) {
        isVisible = false
    } else {
        isVisible = true
        setText(text)
    }
}

@BindingAdapter("setDrawableLeft")
fun TextView.setDrawableLeft(@DrawableRes resourceId: Int?) {
    // A null or 0 resource removes the left drawable.
    val id: Int = resourceId ?: 0

    if (id == 0) {
        setCompoundDrawables(null, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
    } else {
        val drawable = ContextCompat.getDrawable(context, id)
        drawable.setIntrinsicBounds()
        compoundDrawables.let {
            setCompoundDrawables(drawable, it[1], it[2], it[3])
        }
    }

}

/**
 * setCompoundDrawables uses the drawable's own bounds, so the bounds must be set to the intrinsic
 * size or the drawable does not show.
 */
private fun Drawable?.setIntrinsicBounds() {
    this?.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
}
