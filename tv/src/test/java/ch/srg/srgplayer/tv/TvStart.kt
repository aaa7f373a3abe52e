package ch.srg.srgplayer.tv

import android.app.Dialog
import android.app.UiModeManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInstrumentation
import stubs.server.StandInServer
import java.io.File
import java.time.Duration

/**
 * The TV app's start command (README): starts the stand-in server and the app under Robolectric, prints what
 * the screen shows and writes a PNG of it under target/screens (with -Dplay.target: that folder's screens/),
 * then performs the steps given in the system property `steps` (separated by `;`: `click:<text or id>`,
 * `type:<text>`, `key:<DPAD_DOWN|ENTER|...>`, `back`), showing the screen after each. As on a television, the
 * window has focus out of touch mode, so a view has focus and D-pad keys move it. The screen is the newest started
 * activity, with its dialog on top if one shows; steps act on the top window. Its name matches none of surefire's
 * test patterns: run it with -Dtest=TvStart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TvStart {

    companion object {
        private lateinit var server: StandInServer

        // Before the application is created: it reads the hosts then.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
            listOf("il.host", "middleware.host", "status.host", "identity.host", "profile.host").forEach { System.setProperty(it, server.baseUrl) }
        }
    }

    /**
     * The activity stack: the last entry is the screen shown.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val activities = mutableListOf<ActivityController<out ComponentActivity>>()
    private val top get() = activities.last().get()
    /**
     * Only the newest dialog is considered, and only while it shows.
     */
    private val dialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    @Test
    @Suppress("DEPRECATION") // Dialog.onBackPressed: what the dialog's own back key calls
    fun start() {
        shadowOf(app.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        // A television has no touch screen: out of touch mode, the first layout gives a view focus.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false)
        // Window focus lets the first layout place focus on a view.
        activities += Robolectric.buildActivity(MainActivity::class.java).setup().windowFocusChanged(true)
        show(0, "start")
        System.getProperty("steps").orEmpty().split(';').filter { it.isNotBlank() }.forEachIndexed { i, step ->
            val (action, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            // Chosen before acting, so a dialog opened by this step is not the target of this
            // step.
            val window = dialog?.window ?: top.window
            when (action) {
                "click" -> (find(window.decorView, arg) ?: find(top.window.decorView, arg))?.let { clickable(it).performClick() } ?: println("no view '$arg'")
                "type" -> (window.decorView.findFocus() as? EditText ?: all(window.decorView).filterIsInstance<EditText>().firstOrNull())?.setText(arg)
                "key" -> KeyEvent.keyCodeFromString("KEYCODE_$arg").let { code ->
                    // As the window's input stage does: the activity (or dialog) first, then unhandled arrows move focus.
                    if (!window.callback.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))) moveFocus(window.decorView, code)
                    // The key-up always follows, even when the key-down moved focus.
                    window.callback.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
                }
                "back" -> dialog?.onBackPressed() ?: top.onBackPressedDispatcher.onBackPressed()
            }
            // Screens after steps are numbered from 1; screen 0 is the start.
            show(i + 1, step)
        }
        server.stop()
    }

    /** Lets the loads run, follows a started or finished activity, then prints the screen and writes its picture. */
    private fun show(index: Int, name: String) {
        settle()
        // Reading the started intent consumes it, so only one new activity is followed per call.
        shadowOf(app).nextStartedActivity?.let { intent ->
            // An activity of the system (a permission request, a browser) is not part of the app: only named.
            val cls = intent.component?.className ?: return@let println("---- started outside the app: $intent")
            // The previous activity is stopped but kept, so finishing the new one returns to it.
            activities.last().pause().stop()
            activities += Robolectric.buildActivity(Class.forName(cls).asSubclass(ComponentActivity::class.java), intent).setup().windowFocusChanged(true)
            settle()
        }
        // The first activity is never popped, even when it finishes.
        if (activities.size > 1 && top.isFinishing) {
            activities.removeAt(activities.size - 1).pause().stop().destroy()
            activities.last().restart().resume().topActivityResumed(true).windowFocusChanged(true)
            settle()
        }
        println("---- screen $index after: $name (${top.javaClass.simpleName})")
        listOfNotNull(top.window, dialog?.window).forEach { window ->
            all(window.decorView).forEach { if (label(it).isNotBlank()) println("[${idName(it)}] ${label(it)}") }
        }
        (dialog?.window ?: top.window).decorView.findFocus()?.let { focused ->
            println("focus: [${idName(focused)}] " + (all(focused).firstNotNullOfOrNull { (it.contentDescription ?: (it as? TextView)?.text)?.takeIf(CharSequence::isNotBlank) } ?: ""))
        }
        val root = top.window.decorView
        // A bitmap needs a size of at least 1×1; before layout the decor view is 0×0.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { root.draw(this) }
        dialog?.window?.let { window ->
            // Dimmed behind and placed by its gravity (none: centred), as the window manager shows it.
            if (window.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((window.attributes.dimAmount * 255).toInt(), 0, 0, 0))
            val frame = Rect().also { Gravity.apply(window.attributes.gravity, window.decorView.width, window.decorView.height, Rect(0, 0, root.width, root.height), it) }
            canvas.translate(frame.left.toFloat(), frame.top.toFloat())
            window.decorView.draw(canvas)
        }
        // Two digits keep the files in step order, e.g. tv-03.png; a later run overwrites them.
        val file = File(System.getProperty("play.target", "target"), "screens/tv-%02d.png".format(index)).apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("---- picture: ${file.absolutePath}")
    }

    // Content loads on background threads: let them run and the main looper deliver their results (1.5 s of app time).
    private fun settle() = repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** What the window's input stage does with an arrow key no view handled: moves focus, as on a device. */
    private fun moveFocus(root: View, code: Int) {
        val direction = mapOf(KeyEvent.KEYCODE_DPAD_LEFT to View.FOCUS_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT to View.FOCUS_RIGHT,
            KeyEvent.KEYCODE_DPAD_UP to View.FOCUS_UP, KeyEvent.KEYCODE_DPAD_DOWN to View.FOCUS_DOWN)[code] ?: return
        // Without a focused view an arrow only gives default focus and does not move.
        val focused = root.findFocus() ?: return run { root.restoreDefaultFocus() }
        val next = focused.focusSearch(direction)
        // When focus cannot move, the focused view's ancestors may handle the move themselves.
        if (next == null || next == focused || !next.requestFocus(direction)) root.dispatchUnhandledMove(focused, direction)
    }

    /** A text (ticked: "[x] "), or the description of an icon (a view with no text inside) in brackets. */
    private fun label(view: View): String = when {
        view is TextView -> (if (view is Checkable && view.isChecked) "[x] " else "") + view.text
        // An icon's description is printed only when no visible text inside already labels it.
        view.contentDescription.isNullOrBlank() || all(view).any { it is TextView && it.text.isNotBlank() } -> ""
        else -> "(${view.contentDescription})"
    }

    /**
     * Hidden or fully transparent subtrees are skipped, so only what the screen shows is listed or
     * clicked.
     */
    private fun all(view: View): List<View> =
        if (!view.isShown || view.alpha == 0f) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Matches the exact text, the description or the id's entry name; the first view in tree order
     * wins.
     */
    private fun find(root: View, key: String): View? =
        all(root).firstOrNull { (it as? TextView)?.text?.toString() == key || it.contentDescription?.toString() == key || idName(it) == key }

    /**
     * The view itself or its nearest clickable ancestor, so clicking a label clicks its card.
     */
    private fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view

    /**
     * Ids not defined in resources throw on lookup and print as empty.
     */
    private fun idName(view: View): String =
        if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
}
