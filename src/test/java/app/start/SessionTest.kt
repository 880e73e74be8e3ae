package app.start

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.EditText
import app.resources.ViewIds
import com.zenrevan.android.customerapp.TestPorterApplication
import java.util.UUID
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
import stubs.backend.TruecallerGrant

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

    /**
     * Plays the Truecaller app: the consent screen the app started, where the user shares [mobile]; Truecaller issues
     * a code for the app's challenge at [issuedAt] and hands it back with the app's state.
     */
    private fun shareProfile(mobile: String, issuedAt: Long) {
        val activity = shadowOf(app.controller.get())
        var started = activity.nextStartedActivityForResult
        for (step in 1..40) {
            if (started?.requestCode == 100) break
            app.idle()
            started = activity.nextStartedActivityForResult
        }
        assertTrue("the app asks Truecaller for the profile", started?.intent?.`package` == "com.truecaller")
        val request = started!!.intent
        val code = UUID.randomUUID().toString()
        store.truecallerGrants[code] = TruecallerGrant(mobile, "Asha", "Rao", request.getStringExtra("code_challenge"), issuedAt)
        activity.receiveResult(request, Activity.RESULT_OK,
            Intent().putExtra("authorization_code", code).putExtra("state", request.getStringExtra("state")))
    }

    @Test
    fun `a Truecaller code expired before its exchange shows the session expired sheet, and Try Again logs in anew`() {
        store.truecallerLogin = true
        try {
            shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
                packageName = "com.truecaller"
                applicationInfo = ApplicationInfo().apply { packageName = "com.truecaller" }
            })
            app.start()
            app.awaitScreen("CheckExistsView")
            shareProfile("9876650001", System.currentTimeMillis() - 11 * 60_000)
            app.awaitScreen("SessionExpiredBottomSheetView")
            assertTrue("the sheet tells of the expired session", app.texts().containsAll(listOf("Session Expired!", "Try Again")))

            app.click(ViewIds.primaryErrorBtnLyt)
            shareProfile("9876650001", System.currentTimeMillis())
            app.awaitScreen("RegisterView")
            assertTrue("the sheet is gone", "SessionExpiredBottomSheetView" !in app.screens())
            assertEquals("the sign-up form holds the shared profile", "Asha", app.root.findViewById<EditText>(ViewIds.firstNameET)!!.text.toString())
        } finally {
            store.truecallerLogin = false
        }
    }
}
