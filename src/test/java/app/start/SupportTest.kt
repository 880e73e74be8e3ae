package app.start

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.compose.ui.semantics.getOrNull
import app.resources.ViewIds
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelCallbackHandler
import com.zenrevan.android.customerapp.TestPorterApplication
import `in`.porter.kmputils.flux.components.sendbird.SendbirdChannelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Catalogue
import stubs.backend.Driver
import stubs.backend.LocalBackend
import stubs.backend.Order
import stubs.backend.Point
import stubs.backend.Stop

/**
 * Driver chat and help: the live trip's chat opens the order's Sendbird channel through the app's own
 * initiation (the backend's chat token, the SDK's connect) and a message sent there is kept in the channel and shown;
 * help from the Account tab shows the customer's last order, and reporting an issue with it opens the support page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SupportTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            // The app's Sendbird app ids by ISO country code (ConfigProvider's native keys, here system properties)
            System.setProperty("release_config.sendbirdAppIds", """{"IND":"local-stand-in"}""")
            backend.store.helpPages = true
        }
    }

    private val app = AppDriver(backend)
    private val store get() = backend.store

    /** A Tata Ace order for [mobile] with its driver on the way; its CRN. */
    private fun book(mobile: String): String {
        val from = Point(12.9352, 77.6245)
        val to = Point(12.9756, 77.6066)
        val now = System.currentTimeMillis() / 1000
        val crn = store.nextCrn()
        store.orders[crn] = Order(crn, mobile, 1, 1, now, now, Stop(from, "Koramangala", "Bengaluru", "Gate 2", "Asha", mobile, true),
            Stop(to, "MG Road", "Bengaluru", null, "Ravi", "9000000001", true), emptyList(),
            store.fare(Catalogue.vehicle(1), listOf(from, to), null), "cash", 0.0)
        store.assignDriver(crn, Driver("Ravi", "9000000002", "KA01AB1234"))
        return crn
    }

    private fun idName(v: View): String? = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    @Test
    fun `chat with the driver opens the order's channel from the live trip, and a message sent is kept and shown`() {
        val mobile = "9876523011"
        app.start()
        app.goTo("HomeView", mobile)
        val crn = book(mobile)
        app.click(ViewIds.tripsMenu)
        app.awaitScreen("TripsView")
        app.tap(app.findWhere { it.id == ViewIds.trackTripBtn && it.isShown }!!)
        app.awaitScreen("MibeRenDetailsView")
        app.click(ViewIds.mibeRenChatWithDriverTV)
        app.await { shadowOf(app.controller.get()).peekNextStartedActivityForResult()?.intent?.component?.className == SendbirdChannelActivity::class.java.name }

        val chat = store.chats[crn]
        assertNotNull("the backend opened the order's chat", chat)
        var started: Intent? = null
        while (true) {
            val next = shadowOf(app.controller.get()).nextStartedActivityForResult ?: break
            if (next.intent.component?.className == SendbirdChannelActivity::class.java.name) started = next.intent
        }
        assertNotNull("the chat screen is started", started)
        assertEquals("on the order's channel", chat!!.channelUrl, started!!.getStringExtra("KEY_CHANNEL_URL"))

        val screen = Robolectric.buildActivity(SendbirdChannelActivity::class.java, started).setup()
        app.await { app.findWhere(screen.get().window.decorView) { it is EditText && it.isShown } != null }
        val root = screen.get().window.decorView
        (app.findWhere(root) { it is EditText && it.isShown } as EditText).setText("I am at gate 2")
        app.tap(app.findWhere(root) { idName(it) == "sendButton" }!!)
        app.await { "Asha Rao: I am at gate 2" in app.texts(root) }

        var channel: GroupChannel? = null
        GroupChannel.getChannel(chat.channelUrl, GroupChannelCallbackHandler { c, _ -> channel = c })
        val kept = channel!!.getMessages()
        assertEquals("the channel keeps the message", listOf("I am at gate 2"), kept.map { it.message })
        assertEquals("sent as the customer's chat user", store.customers[mobile]!!.uuid, kept.single().sender?.userId?.removePrefix("customer_"))
        assertTrue("the chat shows it, from the customer: ${app.texts(root)}", "Asha Rao: I am at gate 2" in app.texts(root))
    }

    @Test
    fun `help from the Account tab shows the last order, and reporting an issue opens its support page`() {
        val mobile = "9876523012"
        app.start()
        app.goTo("HomeView", mobile)
        val crn = book(mobile)
        app.click(ViewIds.profileMenu)
        for (step in 1..40) {
            if (app.node("tvHelpAndSupport") != null) break
            app.idle()
        }
        app.tapNode("tvHelpAndSupport")
        app.awaitScreen("ValreRexView")
        assertTrue("the help screen offers the last order: ${app.texts()}", "Your recent order" in app.texts())

        app.click(ViewIds.btReportIssue)
        app.awaitScreen("TelvelioWebView")
        val url = shadowOf(app.findWhere { it is WebView } as WebView).lastLoadedUrl
        assertTrue("the support page on the backend: $url", url.startsWith(backend.url + "/help?"))
        assertTrue("for the order, from the help screen: $url", "order_crn=$crn" in url && "source=" in url)
    }
}
