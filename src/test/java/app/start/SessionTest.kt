package app.start

import android.widget.EditText
import app.resources.ViewIds
import com.zenrevan.android.customerapp.TestPorterApplication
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
 * The session-expired sheet from the start: with Truecaller login in the app config and the Truecaller app on the
 * device, the phone entry asks Truecaller for the profile; a code that expired before the backend could exchange it
 * brings the sheet, and its Try Again asks Truecaller anew.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SessionTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
        }
    }

    private val app = AppDriver(backend)
    private val store = backend.store

    @Test
    fun `a Truecaller code expired before its exchange shows the session expired sheet, and Try Again logs in anew`() {
        store.truecallerLogin = true
        try {
            app.installTruecaller()
            app.start()
            app.awaitScreen("CheckExistsView")
            app.shareProfile("9876650001", System.currentTimeMillis() - 11 * 60_000)
            app.awaitScreen("SessionExpiredBottomSheetView")
            assertTrue("the sheet tells of the expired session", app.texts().containsAll(listOf("Session Expired!", "Try Again")))

            app.click(ViewIds.primaryErrorBtnLyt)
            app.shareProfile("9876650001", System.currentTimeMillis())
            app.awaitScreen("RegisterView")
            assertTrue("the sheet is gone", "SessionExpiredBottomSheetView" !in app.screens())
            assertEquals("the sign-up form holds the shared profile", "Asha", app.root.findViewById<EditText>(ViewIds.firstNameET)!!.text.toString())
        } finally {
            store.truecallerLogin = false
        }
    }
}
