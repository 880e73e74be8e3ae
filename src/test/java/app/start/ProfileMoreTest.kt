package app.start

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Spinner
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.resources.ViewIds
import com.zenrevan.android.customerapp.TestPorterApplication
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.LocalBackend

/**
 * More of the logged-in app (jobs 49, 78, 82, 83, 8): the app's own links (https://{oms host}/customerapplinks/<route>,
 * as a push, a campaign or another app hands them to RootActivity) open the in-app web view, the custom tab, the
 * rewards hub and the Gold subscription; GST details are given in edit profile; the app update that the backend's
 * account history asks for is offered (soft) or blocks Home (hard).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileMoreTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            // Set for the whole class, as the remote config is read as the process starts: with GST adoption off, edit
            // profile takes the GST details itself.
            System.setProperty(GST_ADOPTION, "false")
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

    /** Signs [mobile] up and lands on Home. */
    private fun home(mobile: String) {
        app.start()
        app.goTo("HomeView", mobile)
    }

    /** Opens the app's link to [route] (with its query), as the system hands a VIEW intent to the running app. */
    private fun openLink(route: String) {
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://${URI(backend.url).host}/customerapplinks/$route")))
        app.idle()
    }

    private fun webViews(view: View = app.root): List<WebView> = listOfNotNull(view as? WebView) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { webViews(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun `a web_view link opens the page in the app's web view under its title`() {
        home("9876522401")
        val page = "${backend.url}/docs/terms.pdf"
        openLink("web_view?title=Terms&url=${Uri.encode(page)}")
        app.awaitScreen("WebViewView")
        assertTrue("the web view screen is shown", "WebViewView" in app.screens())
        assertTrue("with the link's title", "Terms" in app.texts())
        assertEquals("it loads the link's page", page, shadowOf(webViews().single()).lastLoadedUrl)
    }

    @Test
    fun `a browser link opens the page in a custom tab`() {
        home("9876522402")
        val page = "${backend.url}/docs/privacy-policy.pdf"
        openLink("browser?url=${Uri.encode(page)}")
        app.await { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.data?.toString() == page }
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        val tab = started.firstOrNull { it.action == Intent.ACTION_VIEW && it.data?.toString() == page }
        assertNotNull("the page is handed to the browser: $started", tab)
        assertTrue("as a custom tab", tab!!.hasExtra("android.support.customtabs.extra.SESSION"))
    }

    @Test
    fun `the rewards link opens the Coins tab with the rewards page the app config names`() {
        store.rewardsPage = true
        try {
            home("9876522403")
            assertTrue("the menu offers Coins", "Coins" in app.texts())
            openLink("rewards")
            app.await { webViews().singleOrNull()?.let { shadowOf(it).lastLoadedUrl }?.startsWith("${backend.url}/rewards") == true }
            assertTrue("the rewards page's title", "Coins" in app.texts())
            val loaded = webViews().singleOrNull()?.let { Uri.parse(shadowOf(it).lastLoadedUrl) }
            assertEquals("it loads the rewards page", "${backend.url}/rewards", loaded?.buildUpon()?.clearQuery()?.build()?.toString())
            assertEquals("for the customer", store.customers["9876522403"]!!.uuid, loaded?.getQueryParameter("customer_uuid"))
        } finally {
            store.rewardsPage = false
        }
    }

    @Test
    fun `GST details given in edit profile, with GST adoption off in the remote config, are kept on the customer's profile`() {
        home("9876522404")
        app.click(ViewIds.profileMenu)
        for (step in 1..40) { if (app.node("editProfileV2") != null) break; app.idle() }
        tap("editProfileV2")
        app.awaitScreen("EditProfileView")
        assertTrue("edit profile asks for GST details", "GST Details" in app.texts())
        app.root.findViewById<Spinner>(ViewIds.edit_profile_gst_spinner)!!.setSelection(1)
        repeat(2) { app.idle() }
        app.type(ViewIds.edit_profile_gstin_no, "29ABCDE1234F1Z5")
        app.type(ViewIds.edit_profile_legal_name, "Rao Traders")
        app.type(ViewIds.edit_profile_address, "12 MG Road, Bengaluru")
        app.click(ViewIds.editProfileSaveBtn)
        app.await { store.customers["9876522404"]!!.let { listOf(it.gstin, it.companyName, it.gstRegAddress) } == listOf("29ABCDE1234F1Z5", "Rao Traders", "12 MG Road, Bengaluru") }
        val customer = store.customers["9876522404"]!!
        assertEquals("the backend keeps the GST details", listOf("29ABCDE1234F1Z5", "Rao Traders", "12 MG Road, Bengaluru"),
            listOf(customer.gstin, customer.companyName, customer.gstRegAddress))
    }

    @Test
    fun `buying Gold from the subscription link raises its joining fee unpaid, and once paid the subscription shows`() {
        val mobile = "9876522405"
        home(mobile)
        openLink("subscription")
        app.awaitScreen("NotSubscribedView")
        assertTrue("the plan's price", "₹99" in app.texts())
        app.click(ViewIds.llBuyNow)
        app.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(ViewIds.tvProceedToBuy) != null }
        val confirm = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(ViewIds.tvProceedToBuy)
        assertNotNull("buying asks to confirm", confirm)
        app.tap(confirm!!)
        repeat(8) { app.idle() }
        val subscription = store.goldSubscriptions[mobile]
        assertNotNull("the backend has the subscription", subscription)
        assertEquals("its joining fee is owed", 99.0, subscription!!.payment.amount, 0.001)
        assertTrue("unpaid, the plans are still offered", "NotSubscribedView" in app.screens() && "SubscribedView" !in app.screens())

        store.confirmPayment(subscription.payment.id)
        openLink("subscription")
        app.awaitScreen("SubscribedView")
        assertTrue("paid, the subscription shows", "SubscribedView" in app.screens())
        assertTrue("as the active plan", "Your active plan" in app.texts())

        // the subscription's help offers to cancel it
        val subscribed = generateSequence(listOf(app.root)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.takeIf { it.isNotEmpty() } }
            .flatten().last { it.javaClass.simpleName == "SubscribedView" }
        app.tap(views(ViewIds.actionBtn, subscribed).first { "Cancel my subscription" in app.texts(it.parent as View) })
        app.idle()
        app.awaitScreen("SubscriptionCancelConfirmationView")
        app.click(ViewIds.yesCancelBtn)
        app.await { subscription.cancelled }
        assertTrue("cancelling ends the subscription", subscription.cancelled)
    }

    @Test
    fun `a soft app update the backend asks for is offered and may be skipped`() {
        store.appUpdate = "soft"
        try {
            home("9876522406")
            app.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(ViewIds.skipUpdateBtn) != null }
            val skip = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(ViewIds.skipUpdateBtn)
            assertNotNull("the update is offered", skip)
            app.tap(skip!!)
            repeat(4) { app.idle() }
            assertTrue("skipping leaves Home", "HomeView" in app.screens() && ShadowDialog.getLatestDialog()?.isShowing != true)
        } finally {
            store.appUpdate = null
        }
    }

    @Test
    fun `a hard app update the backend asks for blocks Home with its message`() {
        store.appUpdate = "hard"
        try {
            home("9876522407")
            app.await { app.texts().containsAll(listOf("Update available", "A new version of the app is out")) }
            assertTrue("the update's title and message", app.texts().containsAll(listOf("Update available", "A new version of the app is out")))
            assertTrue("and no way past it but updating", "Update now" in app.texts() && "Enter location manually" !in app.texts())
        } finally {
            store.appUpdate = null
        }
    }

    private fun views(id: Int, view: View = app.root): List<View> = listOfNotNull(view.takeIf { it.id == id }) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(id, group.getChildAt(it)) } } ?: emptyList())

    /** Taps the node [key] names, its clickable child or its nearest clickable ancestor, as a touch on it would. */
    private fun tap(key: String) {
        var n = app.node(key) ?: throw AssertionError("no $key on screen")
        n.children.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }?.let { n = it }
        while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent ?: throw AssertionError("$key is not clickable")
        n.config[SemanticsActions.OnClick].action!!.invoke()
        app.idle()
    }
}
