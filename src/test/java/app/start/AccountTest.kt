package app.start

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.resources.ViewIds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
 * The Account tab of the logged-in app: its profile screen and profile details are Compose, so the test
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

        private const val DESIGN_SYSTEM = "firebase.remoteconfig.design_system_config"
    }

    /**
     * The app of a customer whose remote config turns the design-system profile flow on. The app fetches the remote
     * config as it is created, before the test runs, so the setting is made here first.
     */
    class DesignSystemApplication : TestPorterApplication() {
        override fun onCreate() {
            System.setProperty(DESIGN_SYSTEM, """{"show_profile_flow":true}""")
            super.onCreate()
        }
    }

    private val app = AppDriver(backend)

    @Test
    fun `the Account tab shows the customer's profile details`() {
        openAccountTab("9876510011")
        assertEquals("the customer's name", "Asha Rao", text("customerNameTvV2"))
        assertEquals("the customer's email", "asha.rao@example.com", text("emailTvV2"))
        assertNotNull("the tab's sections", app.node("Account settings"))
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
        app.await {
            backend.store.customers["9876510012"]!!.let { "${it.firstName} ${it.lastName}" } == "Meera Rao" &&
                "EditProfileView" !in app.screens() && text("customerNameTvV2") == "Meera Rao"
        }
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
        app.await { "AccountSettingsView" !in app.screens() }
        assertTrue("back closes account settings", "AccountSettingsView" !in app.screens())

        tap("Logout")
        app.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(ViewIds.confirmLogoutBtn) != null }
        val confirm = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(ViewIds.confirmLogoutBtn)
        assertNotNull("logout asks to confirm", confirm)
        app.tap(confirm!!)
        app.await { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == RootActivity::class.java.name }
        // The app relaunches its RootActivity (a new task); the host starts the activity it asked for.
        val relaunch = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull("the app relaunches after the backend ends the session", relaunch)
        app.controller = Robolectric.buildActivity(RootActivity::class.java, relaunch).setup()
        app.root = app.controller.get().window.decorView
        app.awaitScreen("CheckExistsView")
        assertTrue("phone entry, with no customer kept", "CheckExistsView" in app.screens() && "LoggedInView" !in app.screens())
    }

    @Test
    fun `deleting the account with a reason, after confirming, has the backend record the request`() {
        openAccountTab("9876511001")
        tap("Account settings")
        app.awaitScreen("AccountSettingsView")
        app.click(ViewIds.tvDeleteAccount)
        app.awaitScreen("DeleteAccountReasonsView")
        val reasons = app.root.findViewById<RecyclerView>(ViewIds.delete_account_reasons_recycler_view)!!
        assertTrue("the backend's reasons are listed", "Moving away" in app.texts(reasons))
        app.tap(reasons.getChildAt(1))
        app.await { app.root.findViewById<View>(ViewIds.delete_account_reasons_continue_button)!!.isEnabled }
        app.click(ViewIds.delete_account_reasons_continue_button)
        app.awaitScreen("DeleteAccountConfirmationView")
        app.click(ViewIds.delete_account_confirmation_checkbox)
        app.click(ViewIds.delete_account_confirmation_button)
        app.await { backend.store.customers["9876511001"]!!.deletionRequested }
        val customer = backend.store.customers["9876511001"]!!
        assertTrue("the backend has the deletion request", customer.deletionRequested)
        assertEquals("with the chosen reason", 2, customer.deletionReason)
    }

    @Test
    fun `refer and earn shows the customer's referral code, and sharing sends the invite with it`() {
        openAccountTab("9876511002")
        val code = backend.store.customers["9876511002"]!!.referralCode
        tap("referSection")
        app.awaitScreen("ReferAndEarnView")
        assertEquals("the customer's referral code", code, textOf(ViewIds.referralCodeTV))
        app.click(ViewIds.shareReferralLL)
        assertInviteShared(code)
    }

    @Test
    @Config(application = DesignSystemApplication::class)
    fun `the design-system refer and earn screen's Share sends the invite with the customer's referral code`() {
        try {
            openAccountTab("9876511005")
            val code = backend.store.customers["9876511005"]!!.referralCode
            tap("referSection")
            app.awaitNode("shareReferralLL")
            tap("shareReferralLL")
            assertInviteShared(code)
        } finally {
            System.clearProperty(DESIGN_SYSTEM)
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
        }
    }

    @Test
    fun `contact support offers the support number, and calling it opens the dialler`() {
        openAccountTab("9876511003")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        tap("tvHelpAndSupport")
        app.awaitScreen("ContactSupportView")
        app.click(ViewIds.call_iv)
        app.await { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.action == Intent.ACTION_DIAL }
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        val dial = started.firstOrNull { it.action == Intent.ACTION_DIAL }
        assertEquals("the dialler gets the support number from the app config", "tel:1800000000", dial?.data?.toString())
    }

    @Test
    fun `the legal page opens the terms and conditions in a web view with the document URL`() {
        openAccountTab("9876511004")
        tap("Terms & Conditions")
        app.awaitScreen("LegalView")
        app.click(ViewIds.termsAndConditionsTV)
        app.awaitScreen("WebViewView")
        val web = webViews(app.root).singleOrNull()
        assertNotNull("one web view", web)
        assertEquals("it loads the terms document", "${System.getProperty("porter.backend")}/docs/terms.pdf", shadowOf(web).lastLoadedUrl)
    }

    private fun openAccountTab(mobile: String) {
        app.start()
        app.goTo("HomeView", mobile)
        app.click(ViewIds.profileMenu)
        for (step in 1..40) {
            if (app.node("customerNameTvV2") != null) break
            app.idle()
        }
    }

    private fun webViews(view: View): List<WebView> = listOfNotNull(view as? WebView) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { webViews(group.getChildAt(it)) } } ?: emptyList())

    /** Waits for the share invite the app starts, and checks that it carries the referral [code]. */
    private fun assertInviteShared(code: String) {
        app.await {
            shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
                ?.let { (it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it).getStringExtra(Intent.EXTRA_TEXT)?.contains(code) } == true
        }
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        val shared = started.map { (it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it).getStringExtra(Intent.EXTRA_TEXT) }
        assertTrue("the shared invite carries the code: $shared", shared.any { it?.contains(code) == true })
    }

    private fun textOf(id: Int): String? = app.root.findViewById<TextView>(id)?.text?.toString()

    private fun text(key: String): String? = app.node(key)?.config?.getOrNull(SemanticsProperties.Text)?.joinToString("")

    /**
     * Taps the node [key] names, its clickable child (a row under a tagged section) or its nearest clickable ancestor,
     * as a touch on it would.
     */
    private fun tap(key: String) {
        var n = app.node(key) ?: throw AssertionError("no $key on screen")
        n.children.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }?.let { n = it }
        while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent ?: throw AssertionError("$key is not clickable")
        n.config[SemanticsActions.OnClick].action!!.invoke()
        app.idle()
    }
}
