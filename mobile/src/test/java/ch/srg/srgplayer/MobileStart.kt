package ch.srg.srgplayer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import ch.srg.srgplayer.view.MainActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer
import java.io.File

/**
 * The phone app's start command (README): starts the stand-in server and the app under Robolectric, prints what
 * the screen shows and writes a PNG of it under target/screens, then performs the steps given in the system
 * property `steps` (separated by `;`: `click:<text or id>`, `type:<text>`, `key:<ENTER|...>`, `back`),
 * showing the screen after each. Its name matches none of surefire's test patterns: run it with -Dtest=MobileStart.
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

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        show(activity, 0, "start")
        System.getProperty("steps").orEmpty().split(';').filter { it.isNotBlank() }.forEachIndexed { i, step ->
            val (action, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (action) {
                "click" -> find(activity.window.decorView, arg)?.let { clickable(it).performClick() } ?: println("no view '$arg'")
                "type" -> (activity.currentFocus as? EditText ?: all(activity.window.decorView).filterIsInstance<EditText>().firstOrNull())?.setText(arg)
                "key" -> KeyEvent.keyCodeFromString("KEYCODE_$arg").let { code ->
                    activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
                    activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
                }
                "back" -> activity.onBackPressedDispatcher.onBackPressed()
            }
            show(activity, i + 1, step)
        }
        server.stop()
    }

    private fun show(activity: Activity, index: Int, name: String) {
        // Content loads on background threads: let them run and the main looper deliver their results.
        repeat(30) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val root = activity.window.decorView
        println("---- screen $index after: $name")
        all(root).filterIsInstance<TextView>().filter { it.text.isNotBlank() }.forEach { println("[${idName(it)}] ${it.text}") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/phone-%02d.png".format(index)).apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("---- picture: ${file.absolutePath}")
    }

    private fun all(view: View): List<View> =
        if (!view.isShown) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    private fun find(root: View, key: String): View? =
        all(root).firstOrNull { (it as? TextView)?.text?.toString() == key || idName(it) == key }

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    private fun idName(view: View): String =
        if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
}
