package app.start

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.zenrevan.android.customerapp.TestPorterApplication
import java.net.URI
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.LocalBackend

/**
 * GST adoption: with the remote config's `can_enable_gst_adoption` on and the backend's campaign asking on the
 * profile screen, the app's `gst_adoption` link opens the GST details sheet; the GSTIN given there is looked up and saved
 * on the customer's profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GstTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            // Set for the whole class, as the remote config is read as the process starts.
            System.setProperty(GST_ADOPTION, "true")
        }

        @JvmStatic
        @AfterClass
        fun endSettings() {
            System.clearProperty(GST_ADOPTION)
        }

        private const val GST_ADOPTION = "firebase.remoteconfig.can_enable_gst_adoption"
    }

    private val app = AppDriver(backend)
    private val store get() = backend.store

    @Test
    fun `the gst_adoption link opens the GST sheet, and the GSTIN given there is looked up and saved on the profile`() {
        val mobile = "9876680001"
        store.gstAdoptionScreens = listOf("profile")
        store.gstRegistry["29ABCDE1234F1Z5"] = "Rao Traders" to "12 MG Road, Bengaluru"
        try {
            app.start()
            app.goTo("HomeView", mobile)
            app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://${URI(backend.url).host}/customerapplinks/gst_adoption")))
            app.awaitNode("gstin")
            val field = app.node("gstin")!!
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("29ABCDE1234F1Z5"))
            app.idle()
            app.tapNode("Confirm")
            app.awaitNode("Save details")
            assertTrue("the sheet shows the registered name", app.node("Rao Traders") != null)
            app.tapNode("Save details")
            app.await { store.customers[mobile]!!.gstin != null && "ValteViaView" !in app.screens() }
            val customer = store.customers[mobile]!!
            assertEquals("the backend keeps the GST details", listOf("29ABCDE1234F1Z5", "Rao Traders", "12 MG Road, Bengaluru"),
                listOf(customer.gstin, customer.companyName, customer.gstRegAddress))
            assertTrue("saving closes the sheet", "ValteViaView" !in app.screens())
        } finally {
            store.gstAdoptionScreens = emptyList()
        }
    }
}
