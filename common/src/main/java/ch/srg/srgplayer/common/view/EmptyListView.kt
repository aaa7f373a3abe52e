/*
 * An empty-state panel for lists: a title with an icon drawn above it and a description that
 * collapses when it has no text. Content comes from XML attributes at construction, or later from
 * the setters or the message property. Setting message to null hides the panel, and setting a
 * Message applies its string and drawable ids and shows it. Message.fromState maps a PlayState to
 * such a message, so a state with no mapping hides the panel. The title is also the content
 * description, and the polite live region lets accessibility services announce changes.
 */
package ch.srg.srgplayer.common.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.MainThread
import androidx.annotation.StringRes

import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.view.binding.setTextOrHideIfEmpty

class EmptyListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val descriptionView: TextView

    var title: CharSequence?
        get() = titleView.text
        set(title) {
            titleView.text = title
            contentDescription = title
        }

    var description: CharSequence?
        get() = descriptionView.text
        set(description) = descriptionView.setTextOrHideIfEmpty(description)

    init {
        inflate(context, R.layout.empty_view, this)
        titleView = findViewById(R.id.empty_title)
        descriptionView = findViewById(R.id.empty_description)
        this.orientation = VERTICAL
        // defStyleAttr is passed both as the default style attribute and as the default style
        // resource; attrs may be null, in which case only theme and default styles apply.
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.EmptyListView, defStyleAttr, defStyleAttr)
        try {
            this.title = typedArray.getString(R.styleable.EmptyListView_emptyTitle)
            this.description = typedArray.getString(R.styleable.EmptyListView_emptyDescription)
            titleView.setCompoundDrawablesWithIntrinsicBounds(null, typedArray.getDrawable(R.styleable.EmptyListView_emptyIcon), null, null)
        } catch (e: Exception) {
            Log.e(TAG, "Init failed", e)
        } finally {
            typedArray.recycle()
        }
        isFocusable = true
        accessibilityLiveRegion = ACCESSIBILITY_LIVE_REGION_POLITE
    }

    fun setTitle(@StringRes titleId: Int) {
        // Id 0 clears the title, which message = null relies on; the content description follows
        // the title text in both cases.
        if (titleId == 0) titleView.text = null else titleView.setText(titleId)
        contentDescription = titleView.text
    }

    /**
     * Id 0 clears and collapses the description so it takes no space; any other id shows it again.
     */
    fun setDescription(@StringRes descriptionId: Int) {
        if (descriptionId == 0) {
            descriptionView.text = null
            descriptionView.visibility = View.GONE
        } else {
            descriptionView.visibility = View.VISIBLE
            descriptionView.setText(descriptionId)
        }
    }

    fun setIcon(@DrawableRes iconId: Int) {
        // The icon is drawn above the title text; id 0 removes it.
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, iconId, 0, 0)
    }

    /**
     * When message is null, the empty view is hidden.
     */
    @set:MainThread
    var message: Message? = null
        set(message) {
            // Resources are reapplied only when the new message differs by data-class equality,
            // i.e. any of its three ids; the backing field is stored either way.
            if (field != message) {
                if (message == null) {
                    setTitle(0)
                    setDescription(0)
                    setIcon(0)
                    visibility = GONE
                } else {
                    setTitle(message.titleId)
                    setDescription(message.descriptionId)
                    setIcon(message.icon)
                    visibility = VISIBLE
                }
            }
            field = message
        }

    /**
     * An id of 0 means none: a descriptionId of 0 hides the description and an icon of 0 removes
     * the icon.
     */
    data class Message constructor(@StringRes val titleId: Int, @StringRes val descriptionId: Int, @DrawableRes val icon: Int) {
        companion object {
            /**
             * NoContentError gives a title and icon without a description, NoInternetError adds
             * the pull-to-refresh hint, and null or any other state gives null, which hides the
             * view.
             */
            fun createDefaultMessageFromState(state: PlayState?): Message? {
                return when (state) {
                    PlayState.NoContentError -> Message(R.string.NO_CONTENT, 0, R.drawable.ic_alert)
                    PlayState.NoInternetError -> Message(R.string.LIST_NO_INTERNET, R.string.PULL_TO_REFRESH, R.drawable.ic_alert)
                    else -> null
                }
            }

            fun fromState(state: PlayState?): Message? = createDefaultMessageFromState(state)
        }
    }

    companion object {
        private const val TAG = "EmptyListView"
    }
}
