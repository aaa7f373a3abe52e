package ch.srg.srgplayer.common.view.binding

import android.text.format.DateFormat
import android.text.format.DateUtils
import android.widget.TextView
import androidx.databinding.BindingAdapter
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import com.google.android.material.button.MaterialButton
import java.util.Date

/** The time of day of a date (ms since epoch), in the user's 12/24 h format. */
@BindingAdapter("dateTime")
fun formatDateTime(textView: TextView, time: Long) {
    textView.text = DateFormat.getTimeFormat(textView.context).format(Date(time))
}

/** Day and time of a date: "today"/"yesterday" or the date, then the time. */
@BindingAdapter("dateDaysAndTime")
fun formatDateDaysAndTime(textView: TextView, time: Long) {
    // Adding a day catches yesterday: such a time is today once moved 24 h later.
    val day = if (DateUtils.isToday(time) || DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS)) {
        // Day resolution yields "Today" or "Yesterday" instead of a count of hours.
        DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS)
    } else {
        DateFormat.getMediumDateFormat(textView.context).format(Date(time))
    }
    textView.text = "$day, ${DateFormat.getTimeFormat(textView.context).format(Date(time))}"
}

/** The watch-later button is checked (selected) while the media is bookmarked. */
@BindingAdapter("bookmark")
fun setBookMarkButton(button: MaterialButton, bookmark: BookmarkEntity?) {
    // The button is made checkable on each bind, because isChecked has no effect on a
    // non-checkable MaterialButton.
    button.isCheckable = true
    button.isChecked = bookmark != null
}
