package app.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.resources.ViewIds
import com.zenrevan.android.customerapp.RootActivity
import com.zenrevan.android.customerapp.TestPorterApplication
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import stubs.backend.LocalBackend

/**
 * The program's start, as a user would see it: the local backend stand-in, PorterApplication and RootActivity
 * under Robolectric with the setting that points the app at the backend; the main looper runs until a new user's
 * first screen (phone entry, CheckExistsView) is attached, at most -Dstart.seconds (20 by default), then the screen
 * is written to target/start/start.png (Robolectric's native graphics) and its texts are printed. -Dstart.log prints
 * the app's log.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", LocalBackend().start().url)
        }
    }

    @Test
    fun `RootActivity attaches the Root tree and its first screen`() {
        if (System.getProperty("start.log") != null) ShadowLog.stream = System.out
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        val seconds = System.getProperty("start.seconds", "20").toLong()
        val root = activity.window.decorView
        // The background work (the backend's answers) runs on its own threads: the looper's clock and the real
        // one go on side by side.
        for (step in 1..seconds * 4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(250)
            if ("CheckExistsView" in screens(root)) break
        }
        val shown = texts(root).joinToString("\n")
        File("target/start").mkdirs()
        Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { bitmap ->
            root.draw(Canvas(bitmap))
            File("target/start/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val screens = screens(root)
        println("start: screens attached: $screens\nstart: texts shown:\n$shown")

        assertTrue("Root attaches the phone entry screen in its container", "CheckExistsView" in screens(root.findViewById<FrameLayout>(ViewIds.rootContainer)!!))
        assertTrue("the phone entry screen shows its login button", root.findViewById<TextView>(ViewIds.loginBtn)!!.text.isNotBlank())
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun screens(view: View): List<String> =
        listOfNotNull(view.javaClass.name.takeIf { it.endsWith("View") && !it.startsWith("android") }
            ?.substringAfterLast('.')) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { screens(group.getChildAt(it)) } } ?: emptyList())
}
