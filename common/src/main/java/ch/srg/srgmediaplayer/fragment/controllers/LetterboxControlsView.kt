package ch.srg.srgmediaplayer.fragment.controllers

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController

/**
 * Base of the views shown over the player for a controller state: a centred column of texts and
 * buttons on a dark background. [update] refreshes it on controller events, [updatePeriodic] on a timer.
 */
abstract class LetterboxControlsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    interface ControlVisibilityChangeListener {
        /** [controlType]: the overlay now shown, 0 for none. */
        fun onControlVisibilityChanged(controlType: Int)
    }

    protected var controller: SRGLetterboxController? = null
        /**
         * Changed only through attachToController, which also refreshes the view.
         */
        private set
    private val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; gravity = Gravity.CENTER_HORIZONTAL }
    private val buttons = ArrayList<Button>()

    init {
        // Keeps a background given in the layout attributes; otherwise black at alpha 200 of 255.
        if (background == null) setBackgroundColor(Color.argb(200, 0, 0, 0))
        addView(column, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun attachToController(controller: SRGLetterboxController?) {
        this.controller = controller
        // Runs on every attach, including with null, so update() in subclasses must handle a null
        // controller.
        update()
    }

    /** Whether its buttons can be used. */
    fun setInteractive(interactive: Boolean) {
        // Covers only buttons made by addButton. They also lose focusability, so focus skips them.
        buttons.forEach { it.isEnabled = interactive; it.isFocusable = interactive }
    }

    abstract fun update()

    open fun updatePeriodic() {}

    /**
     * Views are appended to the column in call order, so the order of a subclass's initialisers
     * sets the top-to-bottom layout.
     */
    protected fun addText(): TextView = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        column.addView(this)
    }

    protected fun addButton(@StringRes text: Int, onClick: () -> Unit): Button = Button(context).apply {
        setText(text)
        setOnClickListener { onClick() }
        column.addView(this)
        buttons.add(this)
    }
}
