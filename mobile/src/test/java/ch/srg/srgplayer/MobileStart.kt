package ch.srg.srgplayer

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.view.MainActivity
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
import stubs.server.StandInServer
import java.io.File
import java.time.Duration

/**
 * The phone app's start command (README): starts the stand-in server and the app under Robolectric, prints what
 * the screen shows (the newest started activity and the dialogs over it) and writes a PNG of it under target/screens,
 * then performs the steps given in the system property `steps` (separated by `;`: `click:<text or id>`, `type:<text>`,
 * `key:<ENTER|...>`, `back`) on the top window, showing the screen after each. A click looks in the top window first
 * and scrolls the lists until a view shows its text. Its name matches none of surefire's test patterns: run it with
 * -Dtest=MobileStart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-port-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MobileStart {

    companion object {
        private lateinit var server: StandInServer

        // Before the application is created: it reads the hosts then.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
            listOf("il.host", "middleware.host", "status.host", "identity.host", "profile.host").forEach { System.setProperty(it, server.baseUrl) }
            System.setProperty("firebase.remoteconfig.file", PhoneApp.remoteConfig().path)
        }
    }

    /** The started activities, the shown one last. */
    private val activities = mutableListOf<ActivityController<out Activity>>()
    private val top: Activity get() = activities.last().get()

    /** The dialogs shown over the top activity, the topmost last. */
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it.context) == top }
    /**
     * Unwraps context wrappers, such as the themed context a dialog is built on, down to the first
     * Activity or plain context. A dialog then counts as owned by the activity it was created
     * from.
     */
    private fun owner(context: Context): Context = if (context is ContextWrapper && context !is Activity) owner(context.baseContext) else context

    /** The windows shown, the top one first. */
    private fun windows(): List<View> = dialogs().asReversed().map { it.window!!.decorView } + top.window.decorView

    @Test
    fun start() {
        activities += Robolectric.buildActivity(MainActivity::class.java).setup()
        show(0, "start")
        // Blank steps are dropped, so a missing property runs no steps. For example,
        // "click:Play;back" gives two steps, shown as screens 1 and 2.
        System.getProperty("steps").orEmpty().split(';').filter { it.isNotBlank() }.forEachIndexed { i, step ->
            val (action, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            // Unknown actions do nothing, but the screen is still shown after them.
            when (action) {
                "click" -> (find(arg) ?: scrollTo(arg))?.let { click(it) } ?: println("no view '$arg'")
                "type" -> (windows().first().findFocus() as? EditText ?: all(windows().first()).filterIsInstance<EditText>().firstOrNull())?.setText(arg)
                "key" -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { windows().first().dispatchKeyEvent(KeyEvent(it, KeyEvent.keyCodeFromString("KEYCODE_$arg"))) }
                "back" -> dialogs().lastOrNull()?.onBackPressed() ?: (top as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: top.onBackPressed()
            }
            show(i + 1, step)
        }
        // No @AfterClass stops the server for this class, so it is stopped here.
        server.stop()
    }

    /** Content loads on background threads: lets them run and the main looper deliver their results; follows started activities. */
    private fun settle(rounds: Int) = repeat(rounds) {
        // The real sleep lets background threads run. idleFor then advances the main looper's
        // clock by 100 ms so delayed posts fire too: 30 rounds are about 3 s of each.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        follow()
    }

    /** Builds each activity of the app started since, over the shown one (paused); drops finished ones. */
    private fun follow() {
        // nextStartedActivity gives null once the queue is empty, which ends the sequence, and
        // each intent is taken only once. The shown activity is paused before the new one is set
        // up over it.
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.forEach { intent ->
            val info = intent.component?.let { runCatching { top.packageManager.getActivityInfo(it, 0) }.getOrNull() }
            if (info == null) println("---- started outside the app: $intent")
            else activities += Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity::class.java), intent).also { activities.last().pause() }.setup()
        }
        // Pops finished activities from the top and tears each down, resuming the one it uncovers.
        // The first activity is never removed, so top always has one.
        while (activities.size > 1 && top.isFinishing) activities.removeLast().pause().stop().destroy().also { activities.last().resume() }
    }

    private fun show(index: Int, name: String) {
        settle(30)
        val root = top.window.decorView
        // createBitmap throws on a zero size, which a root not yet laid out would have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        println("---- screen $index after: $name (${top.localClassName})")
        // Windows are drawn bottom first, so each dim covers everything below its dialog.
        windows().asReversed().forEach { window ->
            val params = window.layoutParams as WindowManager.LayoutParams
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb(params.dimAmount, 0f, 0f, 0f))
            // Centres each window on the root. For example, a 300 px wide dialog on a 360 px root
            // is offset by 30 px; the root itself is offset by 0.
            canvas.setMatrix(Matrix().apply { setTranslate((root.width - window.width) / 2f, (root.height - window.height) / 2f) })
            window.apply { jumpDrawablesToCurrentState() }.draw(canvas)
            if (window != root) println("---- dialog:")
            texts(window)
        }
        // Two digits keep the pictures in step order when listed: phone-00.png, phone-01.png, and
        // so on.
        val file = File("target/screens/phone-%02d.png".format(index)).apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("---- picture: ${file.absolutePath}")
    }

    /** Scrolls the shown lists half a screen at a time (down, or sideways where none scrolls down; then back) until [key] is shown. */
    private fun scrollTo(key: String): View? {
        // Scrolls down (1), then up (-1), at most 50 steps each. The break leaves a direction as
        // soon as no list can move in it either way.
        for (direction in listOf(1, -1)) for (step in 1..50) {
            find(key)?.let { return it }
            val lists = windows().flatMap { all(it) }.filterIsInstance<RecyclerView>()
            val along = lists.filter { it.canScrollVertically(direction) }
            // Vertical scrolling wins; sideways lists move only when no list scrolls vertically in
            // this direction. A 640 px high list moves 320 px per step.
            if (along.isNotEmpty()) along.forEach { it.scrollBy(0, direction * it.height / 2) }
            else lists.filter { it.canScrollHorizontally(direction) }.ifEmpty { null }?.forEach { it.scrollBy(direction * it.width / 2, 0) } ?: break
            settle(3)
        }
        return find(key)
    }

    /**
     * Hidden views and their whole subtrees are skipped, so finding and printing see only what is
     * shown.
     */
    private fun all(view: View): List<View> =
        if (!view.isShown) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(root: View) = all(root).filterIsInstance<TextView>().filter { it.text.isNotBlank() }.forEach { println("[${idName(it)}] ${it.text}" + if ((it as? Checkable)?.isChecked == true) " (checked)" else "") }

    /** The view showing [key] (text or id name), in the top window first. */
    private fun find(key: String): View? =
        windows().flatMap { all(it) }.firstOrNull { (it as? TextView)?.text?.toString() == key || idName(it) == key }

    /** Clicks [view] as a tap does: on it, its list's item or its nearest clickable parent, else a touch on its centre. */
    private fun click(view: View, shown: View = view) {
        val parent = view.parent as? View
        when {
            view.isClickable -> view.performClick()
            // Items of an AdapterView are usually not clickable themselves: the click goes through
            // the list's item click, as a tap would.
            parent is AdapterView<*> -> parent.getPositionForView(view).let { parent.performItemClick(view, it, parent.getItemIdAtPosition(it)) }
            // The recursion keeps the original view in shown, so a touch fallback still aims at
            // it.
            parent != null -> click(parent, shown)
            else -> IntArray(2).also { shown.getLocationInWindow(it) }.let { (x, y) ->
                val time = SystemClock.uptimeMillis()
                // Reached only at a root with no clickable ancestor. DOWN then UP are dispatched
                // at the centre of shown in window coordinates, with the same event time.
                listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x + shown.width / 2f, y + shown.height / 2f, 0)) }
            }
        }
    }

    /**
     * An id without a resource entry, for example one generated at runtime, gives an empty name
     * instead of throwing.
     */
    private fun idName(view: View): String =
        if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
}
