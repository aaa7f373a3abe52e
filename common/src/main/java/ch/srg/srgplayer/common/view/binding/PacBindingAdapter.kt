/*
 * Data-binding adapters for programme sections. They build accessibility text and wire item taps
 * to a PacSectionHandler. The title adapter adds a "show all" phrase and a trailing arrow when the
 * section has an overview. The media and show adapters route clicks and long clicks to the handler
 * together with the section. They clear both listeners when no item is bound, so a reused view
 * does not keep acting on a previous item.
 */
package ch.srg.srgplayer.common.view.binding

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.common.view.pac.PacSectionHandler

@BindingAdapter(value = ["pac_title", "has_overview"], requireAll = true)
fun TextView.setPacHasOverview(pacTitle: String?, hasOverview: Boolean?) {
    val contentDescription = StringBuilder(pacTitle ?: "")
    if (hasOverview == true) {
        contentDescription.append(" ")
        contentDescription.append(resources.getString(R.string.SHOW_ALL_CONTENTS))
        // The drawable arguments are resource ids in start, top, end, bottom order, and 0 means no
        // drawable. Only the end position gets the arrow.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_right_white_24dp, 0)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
    this.contentDescription = contentDescription
}

@BindingAdapter(value = ["pac_section_element", "media_element", "actionHandler"], requireAll = true)
fun View.setPacMediaElement(pacSection: PacSection, media: Media?, actionHandler: PacSectionHandler) {
    val contentDescription = StringBuilder()
    val pacLabel = pacSection.label
    // The section label is added directly in front of the media description, with no separator
    // added here.
    if (isNotEmpty(pacLabel)) {
        contentDescription.append(pacLabel)
    }

    contentDescription.append(getMediaContentDescription(context, media))
    this.contentDescription = contentDescription

    if (media != null) {
        // The lambda returns the handler's result, which tells the view whether the long click was
        // consumed.
        this.setOnLongClickListener {
            actionHandler.onPacSectionItemLongClick(pacSection, media)
        }
        this.setOnClickListener {
            actionHandler.onPacSectionItemClick(pacSection, media)
        }
    } else {
        this.setOnClickListener(null)
        this.setOnLongClickListener(null)
    }
}

@BindingAdapter(value = ["pac_section_element", "show_element", "actionHandler"], requireAll = true)
fun View.setPacShowElement(pacSection: PacSection?, show: Show?, actionHandler: PacSectionHandler) {
    // When a show is bound, pacSection must not be null. It is unwrapped only when the click or
    // long click happens.
    if (show != null) {
        setOnLongClickListener {
            actionHandler.onPacSectionItemLongClick(pacSection!!, show)
        }
        setOnClickListener {
            actionHandler.onPacSectionItemClick(pacSection!!, show)
        }
    } else {
        setOnClickListener(null)
        setOnLongClickListener(null)
    }
}
