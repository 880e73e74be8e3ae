package app.start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.resources.ViewIds
import com.zenrevan.android.customerapp.RootActivity
import com.zenrevan.android.customerapp.TestPorterApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.LocalBackend

/**
 * The Account tab of the logged-in app (jobs 72-74): its profile screen and profile details are Compose, so the test
 * reads and taps them through the Compose views' semantics (text, test tags and click actions), as the compose
 * ui-test library would; the screens it opens (edit profile, account settings, the logout confirmation) are views.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
        }
    }

    private val app = AppDriver(backend)

    @Test
    fun `the Account tab shows the customer's profile details`() {
        openAccountTab("9876510011")
        assertEquals("the customer's name", "Asha Rao", text("customerNameTvV2"))
        assertEquals("the customer's email", "asha.rao@example.com", text("emailTvV2"))
        assertNotNull("the tab's sections", node("Account settings"))
    }

    @Test
    fun `edit profile saves the new name and the profile shows it`() {
        openAccountTab("9876510012")
        tap("editProfileV2")
        app.awaitScreen("EditProfileView")
        assertEquals("the form holds the customer's details", listOf("Asha", "Rao", "asha.rao@example.com"),
            listOf(ViewIds.edit_profile_first_name, ViewIds.edit_profile_last_name, ViewIds.edit_profile_email_address).map { textOf(it) })
        app.type(ViewIds.edit_profile_first_name, "Meera")
        app.click(ViewIds.editProfileSaveBtn)
        repeat(8) { app.idle() }
        val customer = backend.store.customers["9876510012"]!!
        assertEquals("the backend has the new name", "Meera Rao", "${customer.firstName} ${customer.lastName}")
        assertTrue("the edit screen closes", "EditProfileView" !in app.screens())
        assertEquals("the profile shows the new name", "Meera Rao", text("customerNameTvV2"))
    }

    @Test
    fun `account settings open, and logout after confirming goes back to phone entry`() {
        openAccountTab("9876510013")
        tap("Account settings")
        app.awaitScreen("AccountSettingsView")
        assertTrue("account settings offer to delete the account", !textOf(ViewIds.tvDeleteAccount).isNullOrBlank())
        app.click(ViewIds.backBtn)
        repeat(4) { app.idle() }
        assertTrue("back closes account settings", "AccountSettingsView" !in app.screens())

        tap("Logout")
        repeat(4) { app.idle() }
        val confirm = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(ViewIds.confirmLogoutBtn)
        assertNotNull("logout asks to confirm", confirm)
        confirm!!.performClick()
        repeat(8) { app.idle() }
        // The app relaunches its RootActivity (a new task); the host starts the activity it asked for.
        val relaunch = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull("the app relaunches after the backend ends the session", relaunch)
        app.controller = Robolectric.buildActivity(RootActivity::class.java, relaunch).setup()
        app.root = app.controller.get().window.decorView
        app.awaitScreen("CheckExistsView")
        assertTrue("phone entry, with no customer kept", "CheckExistsView" in app.screens() && "LoggedInView" !in app.screens())
    }

    private fun openAccountTab(mobile: String) {
        app.start()
        app.goTo("HomeView", mobile)
        app.click(ViewIds.profileMenu)
        for (step in 1..40) {
            if (node("customerNameTvV2") != null) break
            app.idle()
        }
    }

    private fun textOf(id: Int): String? = app.root.findViewById<TextView>(id)?.text?.toString()

    private fun composeRoots(view: View = app.root): List<ViewRootForTest> =
        listOfNotNull(view as? ViewRootForTest) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } } ?: emptyList())

    /** The first Compose node whose test tag ends in [key] or whose text is [key]. */
    private fun node(key: String): SemanticsNode? {
        fun find(n: SemanticsNode): SemanticsNode? {
            val tag = n.config.getOrNull(SemanticsProperties.TestTag)
            val text = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("")
            if (tag?.endsWith("/$key") == true || text == key) return n
            return n.children.firstNotNullOfOrNull { find(it) }
        }
        return composeRoots().firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun text(key: String): String? = node(key)?.config?.getOrNull(SemanticsProperties.Text)?.joinToString("")

    /** Taps the node [key] names, or its nearest clickable ancestor, as a touch on it would. */
    private fun tap(key: String) {
        var n = node(key) ?: throw AssertionError("no $key on screen")
        while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent ?: throw AssertionError("$key is not clickable")
        n.config[SemanticsActions.OnClick].action!!.invoke()
        app.idle()
    }
}
