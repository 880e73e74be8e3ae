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
import stubs.backend.Catalogue
import stubs.backend.Favourite
import stubs.backend.GoldSubscription
import stubs.backend.LocalBackend
import stubs.backend.obj

/**
 * More of the logged-in app: the app's own links (https://{oms host}/customerapplinks/<route>,
 * as a push, a campaign or another app hands them to RootActivity) open the in-app web view, the custom tab, the
 * rewards hub and the Gold subscription; GST details are given in edit profile; the app update that the backend's
 * account history asks for is offered (soft) or blocks Home (hard). A Gold subscriber's quotes and order carry its
 * saving, and a bill with its fee owed offers Remove Gold.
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
            // A place someone saved earlier: the autocomplete lists it, so it can be the drop.
            backend.store.favourites["fav-koramangala"] = Favourite("fav-koramangala", "9876522000", "Office", null,
                obj("location" to obj("lat" to 12.9352, "long" to 77.6245), "address" to obj("title" to "Koramangala", "subtitle" to "Bangalore")))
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
        app.await { "₹99" in app.texts() }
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
    fun `with no Gold campaign running, the subscription link shows the plans screen with no plan`() {
        store.goldCampaignRunning = false
        try {
            home("9876522410")
            openLink("subscription")
            app.awaitScreen("NotSubscribedView")
            app.await { "Pick a plan" in app.texts() }
            assertTrue("the plans screen shows: ${app.texts()}", "Pick a plan" in app.texts())
            assertTrue("with no plan to buy", "₹99" !in app.texts())
        } finally {
            store.goldCampaignRunning = true
        }
    }

    /** [mobile] has bought Gold; its joining fee is owed until [paid] (the test's own confirmation). */
    private fun buyGold(mobile: String, paid: Boolean) = GoldSubscription(Catalogue.goldCampaign,
        store.newPaymentOrder(mobile, Catalogue.goldCampaign.joiningFee, "gold_subscription"), System.currentTimeMillis()).also {
        store.goldSubscriptions[mobile] = it
        if (paid) store.confirmPayment(it.payment.id)
    }

    @Test
    fun `a Gold subscriber's quotes carry its saving, the booked order keeps it and the subscription counts the order`() {
        val mobile = "9876522408"
        home(mobile)
        buyGold(mobile, paid = true)
        app.chooseRoute("Koramangala")
        app.await { app.find("VehicleSelectionView")?.let { "Tata Ace" in app.texts(it) } == true }
        val flow = app.find("PelteRexView")!!
        val vehicles = app.texts(app.find("VehicleSelectionView")!!)
        assertTrue("Tata Ace's ₹270 fare at ₹220, Gold's ₹50 off: $vehicles", "₹50 off" in vehicles &&
            vehicles.indexOf("Tata Ace").let { at -> at > 2 && vehicles.subList(at - 3, at).containsAll(listOf("₹270", "₹220")) })
        app.openCheckout(flow, "Tata Ace")
        app.await { "Gold savings" in app.texts() }
        val checkout = app.texts(app.find("CheckoutView")!!)
        assertTrue("the checkout's bill: the subscription's ₹50 off the fare: $checkout", listOf("Gold savings", "-₹50", "₹220").all { it in checkout })
        app.bookAtCheckout("Tata Ace")
        val order = store.orders.values.single { it.mobile == mobile }
        assertEquals("the order keeps the saving", listOf(50.0, 220.0), listOf(order.fare.goldDiscount, order.fare.total))
        openLink("subscription")
        app.awaitScreen("SubscribedView")
        assertTrue("the subscription counts the order: ${app.texts()}", listOf("You saved ₹50", "9 orders and 30 days left").all { it in app.texts() })
    }

    @Test
    fun `on the older review a bill with the Gold fee owed offers Remove Gold, which takes the fee off`() {
        val mobile = "9876522409"
        store.newBookingFlow = false
        try {
            home(mobile)
            val gold = buyGold(mobile, paid = false)
            app.chooseRoute("Koramangala")
            val review = { app.find("ReviewDetailView")?.let { app.texts(it) }.orEmpty() }
            app.await { "Tata Ace" in review() }
            // Tata Ace chosen (its details shown once): the bill strip tells of the fee added to the fare.
            app.tapText("Tata Ace")
            app.await { "Okay" in app.texts() }
            app.tapText("Okay")
            app.await { review().any { it.endsWith("Gold fees added to the fare") } }
            app.tapText("View details")
            app.await { app.find("BillDetailsView") != null }
            val bill = app.texts(app.find("BillDetailsView")!!)
            assertTrue("the bill: the saving, and the fee: $bill", bill.containsAll(listOf("Gold savings", "-₹50", "₹220", "+₹99", "₹319")))
            // The fee's row opens Gold's benefits and Remove Gold, which asks first.
            app.tap(app.visible(ViewIds.porterGoldFeeTitle)!!.parent as View)
            app.await { app.texts().any { it.startsWith("Remove") } }
            app.tapText(app.texts().first { it.startsWith("Remove") })
            app.await { "Yes" in app.texts() }
            assertTrue("the saving lost is told: ${app.texts()}", "You will lose savings of ₹50 on this order" in app.texts())
            app.tapText("Yes")
            app.await { gold.cancelled }
            assertTrue("Gold is removed", gold.cancelled)
            app.controller.get().onBackPressedDispatcher.onBackPressed()
            app.await { app.find("BillDetailsView") == null && "₹220" !in review() }
            assertTrue("quoted again, Tata Ace's fare has no saving and the strip no fee: ${review()}",
                "₹220" !in review() && "₹270" in review() && review().none { "Gold fees" in it })
        } finally {
            store.newBookingFlow = true
        }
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
