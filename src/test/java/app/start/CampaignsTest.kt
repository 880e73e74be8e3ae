package app.start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.ViewIds
import com.zenrevan.android.customerapp.TestPorterApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.LocalBackend

/**
 * In-app nudges: the logged-in app fetches the customer's nudge flow (customers/nudge), shows its step as a
 * pop-up on the screen and view the step names, and records the impression (customers/nudge/record_impression).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CampaignsTest {

    companion object {
        private val backend = LocalBackend()
        private const val SWITCH = "firebase.remoteconfig.can_use_custom_nudge_manager"

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            // Read as the process starts: the app's own nudge manager on.
            System.setProperty(SWITCH, "true")
        }

        @JvmStatic
        @AfterClass
        fun switchOff() {
            System.clearProperty(SWITCH)
        }
    }

    private val app = AppDriver(backend)
    private val store get() = backend.store

    private fun texts(v: View): List<String> =
        (v as? TextView)?.text?.toString()?.let(::listOf) ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun `the customer's nudge is shown on the Orders tab, and its impression and tap are recorded`() {
        store.nudgeFlows["F1"] = null to mapOf("flow_uuid" to "F1", "nudge" to mapOf("uuid" to "N1", "delay" to 0, "steps" to listOf(
            mapOf("uuid" to "S1", "detail" to mapOf("type" to "text", "view_id" to "onSpotTripsTitle", "screen_id" to "TripsView",
                "gravity" to "bottom", "title" to "Your orders are here")))))
        app.start()
        app.goTo("HomeView", "9876561100")
        app.click(ViewIds.tripsMenu)
        app.awaitScreen("TripsView")
        var popUp: android.widget.PopupWindow? = null
        for (step in 1..40) {
            popUp = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            if (popUp?.isShowing == true) break
            app.idle()
        }
        assertTrue("the nudge is shown: ${app.screens()}", popUp?.isShowing == true)
        assertEquals(listOf("Your orders are here"), texts(popUp!!.contentView))
        val events = { store.recorded("customers/nudge/record_impression").map { it.body.toString() } }
        for (step in 1..40) if (events().isEmpty()) app.idle()
        assertTrue("its impression is recorded: ${events()}", events().any { "\"shown\"" in it && "\"F1\"" in it && "\"S1\"" in it })
        app.tap((popUp.contentView as ViewGroup).let { g -> (0 until g.childCount).map(g::getChildAt).first { it is TextView } })
        for (step in 1..40) if (events().size < 2) app.idle()
        assertTrue("the tap is recorded: ${events()}", events().any { "\"clicked\"" in it })
    }
}
