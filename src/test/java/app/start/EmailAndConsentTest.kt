package app.start

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.resources.ViewIds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.ui.binding2.R as BindingR
import com.zenrevan.android.customerapp.TestPorterApplication
import kotlinx.serialization.json.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.Catalogue
import stubs.backend.Driver
import stubs.backend.Favourite
import stubs.backend.LocalBackend
import stubs.backend.Order
import stubs.backend.Point
import stubs.backend.Stop
import stubs.backend.obj
import stubs.backend.str
import java.net.URI

/**
 * Email verification: the verify_email link opens the profile details, whose Verify sends the confirmation link
 * to the customer's unconfirmed email; mailing a trip's invoice to an unconfirmed email asks to confirm it first; where the
 * remote config does not allow editing the profile, edit profile is blocked by the action sheet (ZaldaNia); mailing the invoice
 * without an email asks to add one, and edit profile keeps it. Consent at checkout: with the app config's consent docs on a vehicle, a customer who has not agreed to
 * the current docs is asked at checkout; booking sends the agreement, the customer is fetched again, and the next
 * checkout does not ask.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmailAndConsentTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            // The remote config, read as each app starts: editing the profile is not allowed unless a test clears this.
            System.setProperty(GST_EDIT_ALLOWED, "false")
            // A place someone saved earlier: the autocomplete lists it, so it can be the drop.
            backend.store.favourites["fav-koramangala"] = Favourite("fav-koramangala", "9876930000", "Office", null,
                obj("location" to obj("lat" to 12.9352, "long" to 77.6245), "address" to obj("title" to "Koramangala", "subtitle" to "Bangalore")))
        }

        @JvmStatic
        @AfterClass
        fun endSettings() {
            System.clearProperty(GST_EDIT_ALLOWED)
        }

        private const val GST_EDIT_ALLOWED = "firebase.remoteconfig.is_gst_edit_allowed"
    }

    /**
     * The app of a customer whose profile editing the remote config allows (its default). The app fetches the remote
     * config as it is created, before the test runs, so the setting is cleared here first.
     */
    class EditAllowedApplication : TestPorterApplication() {
        override fun onCreate() {
            System.clearProperty(GST_EDIT_ALLOWED)
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
            super.onCreate()
        }
    }

    private val app = AppDriver(backend)
    private val store get() = backend.store

    @Test
    fun `the verify_email link opens the profile, whose Verify sends the confirmation link to the unconfirmed email`() {
        val mobile = "9876930001"
        app.start()
        app.goTo("HomeView", mobile)
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://${URI(backend.url).host}/customerapplinks/verify_email")))
        app.await { app.node("tvVerifyEmail") != null }
        app.tapNode("tvVerifyEmail")
        app.await { "Verification email sent" in app.texts() }
        assertEquals("the link goes to the email on file", listOf("asha.rao@example.com"), store.customers[mobile]!!.confirmationLinksSentTo)
        assertTrue("the customer is told", "Verification email sent" in app.texts())
    }

    @Test
    fun `with profile editing not allowed, edit profile is blocked by a sheet whose Okay leaves it`() {
        app.start()
        app.goTo("HomeView", "9876930004")
        app.click(ViewIds.profileMenu)
        app.await { app.node("editProfileV2") != null }
        app.tapNode("editProfileV2")
        app.await { app.find("ZaldaNiaView") != null }
        val sheet = app.find("ZaldaNiaView")!!
        assertTrue("the sheet says why: ${app.texts(sheet)}", app.texts(sheet).containsAll(listOf("Order in progress!", "You cannot edit your profile while an order is in progress")))
        app.tap(sheet.findViewById<android.view.View>(BindingR.id.primaryActionButton)!!)
        app.await { "EditProfileView" !in app.screens() && "ZaldaNiaView" !in app.screens() }
        assertTrue("the button leaves edit profile: ${app.screens()}", "EditProfileView" !in app.screens() && "ZaldaNiaView" !in app.screens())
    }

    @Test
    fun `a customer who has not agreed to the current docs agrees at checkout, and the next checkout does not ask`() {
        val mobile = "9876930002"
        try {
            app.start()
            // Signed up before the app config named any consent docs: the customer has agreed to none.
            app.goTo("HomeView", mobile)
            store.consentVehicleIds = listOf(1)
            toCheckout(mobile)
            val consent = "By booking you agree to our new terms of service and privacy policy"
            assertTrue("the checkout asks to agree", consent in app.texts(app.find("CheckoutView")!!))
            app.tapText("Book Tata Ace")
            app.await { app.find("ZenriNixTimeView") != null }
            app.tapText("Continue")
            app.await { app.find("TripsView") != null }
            val agreed = (store.customers[mobile]!!.agreedDocs as JsonArray).map { it.str("doc_type") to it.str("doc_url") }
            assertEquals("the backend keeps the docs agreed to", listOf("TERMS_AND_CONDITIONS" to "${backend.url}/docs/terms.pdf",
                "PRIVACY_POLICY" to "${backend.url}/docs/privacy-policy.pdf"), agreed)
            assertTrue("and the order is booked", store.orders.values.any { it.mobile == mobile })

            app.click(ViewIds.homeMenu)
            app.await { app.find("HomeView") != null && app.visible(ViewIds.pickUpBoxLyt) != null }
            toCheckout(mobile, pickup = false)
            assertTrue("the next checkout does not ask", consent !in app.texts(app.find("CheckoutView")!!))
        } finally {
            store.consentVehicleIds = null
        }
    }

    @Test
    fun `checkout asks no consent for a vehicle outside the consent list, and books without sending an agreement`() {
        val mobile = "9876963001"
        try {
            app.start()
            app.goTo("HomeView", mobile)
            store.consentVehicleIds = listOf(2)
            toCheckout(mobile)
            assertTrue("the checkout does not ask", "By booking you agree to our new terms of service and privacy policy" !in app.texts(app.find("CheckoutView")!!))
            app.tapText("Book Tata Ace")
            app.await { app.find("ZenriNixTimeView") != null }
            app.tapText("Continue")
            app.await { app.find("TripsView") != null }
            assertTrue("the order is booked", store.orders.values.any { it.mobile == mobile })
            assertTrue("no agreement is sent", store.recorded("v1/guest-users/consent").none { it.mobile == mobile } && store.customers[mobile]!!.agreedDocs == null)
        } finally {
            store.consentVehicleIds = null
        }
    }

    @Test
    fun `when the agreement can't be saved, checkout shows the error and books nothing`() {
        val mobile = "9876963002"
        try {
            app.start()
            app.goTo("HomeView", mobile)
            store.consentVehicleIds = listOf(1)
            store.consentSaveDown = true
            toCheckout(mobile)
            app.tapText("Book Tata Ace")
            app.await { store.recorded("v1/guest-users/consent").any { it.mobile == mobile } && ShadowToast.getTextOfLatestToast() != null }
            repeat(4) { app.idle() }
            assertEquals("the error is shown", "Something went wrong, please try again.", ShadowToast.getTextOfLatestToast())
            assertTrue("the checkout stays, with no booking: ${app.screens()}", app.find("CheckoutView") != null && app.find("ZenriNixTimeView") == null
                && store.orders.values.none { it.mobile == mobile } && store.customers[mobile]!!.agreedDocs == null)
        } finally {
            store.consentVehicleIds = null
            store.consentSaveDown = false
        }
    }

    @Test
    fun `mailing a trip's invoice to an unconfirmed email asks to confirm it, and sending the confirmation sends the link`() {
        val mobile = "9876930003"
        app.start()
        app.goTo("HomeView", mobile)
        completedTrip(mobile)
        app.click(ViewIds.tripsMenu)
        app.awaitScreen("TripsView")
        app.tapText("Completed")
        app.awaitScreen("TripDetailView")
        app.click(ViewIds.mailInvoiceBtn)
        app.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue("the sheet asks to confirm the email first: ${app.texts(sheet)}",
            app.texts(sheet).containsAll(listOf("Please confirm your email first", "A confirmation mail will be sent to asha.rao@example.com")))
        app.tapText("Send Confirmation", sheet)
        app.await { store.customers[mobile]!!.confirmationLinksSentTo.isNotEmpty() }
        assertEquals("the link goes to the email on file", listOf("asha.rao@example.com"), store.customers[mobile]!!.confirmationLinksSentTo)
        assertEquals("the customer is told", "Confirmation email is sent to asha.rao@example.com", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(application = EditAllowedApplication::class)
    fun `mailing a trip's invoice without an email asks to add one, and Add Email opens edit profile, which saves it`() {
        val mobile = "9876962002"
        // Edit profile is allowed for this customer (the remote config's default): see EditAllowedApplication.
        try {
            app.start()
            // Signs up without an email, which the form allows.
            app.goTo("RegisterView", mobile)
            app.type(ViewIds.firstNameET, "Asha")
            app.type(ViewIds.lastNameET, "Rao")
            app.root.findViewById<Spinner>(ViewIds.surveySpinner)!!.setSelection(1)
            repeat(2) { app.idle() }
            app.click(ViewIds.signUpBtn)
            app.awaitScreen("VerifyOtpView")
            app.type(ViewIds.otpET, store.lastOtp(mobile)!!)
            app.click(ViewIds.otpSubmitBtn)
            app.awaitScreen("HomeView")
            completedTrip(mobile)
            app.click(ViewIds.tripsMenu)
            app.awaitScreen("TripsView")
            app.tapText("Completed")
            app.awaitScreen("TripDetailView")
            app.click(ViewIds.mailInvoiceBtn)
            app.await { ShadowDialog.getLatestDialog()?.isShowing == true }
            val sheet = ShadowDialog.getLatestDialog().window!!.decorView
            assertTrue("the sheet asks for an email: ${app.texts(sheet)}",
                app.texts(sheet).containsAll(listOf("Email ID Required", "The invoice will be sent to that email ID")))
            app.tapText("Add Email", sheet)
            app.awaitScreen("EditProfileView")
            assertTrue("edit profile is not blocked: ${app.screens()}", app.find("ZaldaNiaView") == null)
            app.type(ViewIds.edit_profile_email_address, "asha.rao@example.com")
            app.click(ViewIds.editProfileSaveBtn)
            app.await { store.customers[mobile]!!.email == "asha.rao@example.com" }
            assertEquals("the backend keeps the email", "asha.rao@example.com", store.customers[mobile]!!.email)
        } finally {
            System.setProperty(GST_EDIT_ALLOWED, "false")
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
        }
    }

    /** A trip of [mobile]'s, Koramangala to MG Road, that has ended. */
    private fun completedTrip(mobile: String) {
        val from = Point(12.9352, 77.6245)
        val to = Point(12.9756, 77.6066)
        val crn = store.nextCrn()
        val now = System.currentTimeMillis() / 1000
        store.orders[crn] = Order(crn, mobile, 1, 1, now, now, Stop(from, "Koramangala", "Bengaluru", null, "Asha", mobile, true),
            Stop(to, "MG Road", "Bengaluru", null, "Ravi", "9000000001", true), emptyList(), store.fare(Catalogue.vehicle(1), listOf(from, to), null), "cash", 0.0)
        store.assignDriver(crn, Driver("Ravi", "9000000002", "KA01AB1234"))
        store.startTrip(crn)
        store.endTrip(crn)
    }

    private fun choosePlace(query: String) {
        app.await { app.find("SearchLocationViewV2") != null }
        (app.visible(ViewIds.locationSearchTV) as EditText).setText(query)
        val list = { app.visible(ViewIds.locationRecyclerView) as? ViewGroup }
        app.await { (list()?.childCount ?: 0) > 0 }
        app.tap(list()!!.getChildAt(0))
        app.await { app.find("LocationDetailsView") != null }
    }

    /** From Home as BookingTest goes: pickup Bangalore (unless Home keeps it), the Trucks tile, drop Koramangala, up to Tata Ace's checkout. */
    private fun toCheckout(mobile: String, pickup: Boolean = true) {
        if (pickup) {
            app.tap(app.visible(ViewIds.pickUpBoxLyt)!!)
            choosePlace("Bangal")
            app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
            app.await { app.find("LocationDetailsView") == null }
        }
        app.await { app.visible(ViewIds.pickupAddress).let { it is TextView && "Bangalore" in it.text } }
        app.tapText("Trucks")
        if (pickup) choosePlace("Koramangala") else {
            // Home offers the last drop again.
            app.await { "Koramangala" in app.texts() }
            app.tapText("Koramangala")
            app.await { app.find("LocationDetailsView") != null }
        }
        (app.visible(ViewIds.contactNameET) as EditText).setText("Ravi Kumar")
        (app.visible(ViewIds.contactMobET) as EditText).setText("9876930099")
        repeat(2) { app.idle() }
        app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
        app.await { app.find("VehicleSelectionView") != null && store.quotes.values.count { it.mobile == mobile } == (if (pickup) 1 else 2) }
        val flow = app.find("PelteRexView")!!
        app.await { app.texts(flow).contains("Tata Ace") }
        app.tapText("Tata Ace")
        app.await { app.texts(flow).contains("Proceed With Tata Ace") }
        app.tapText("Proceed With Tata Ace")
        app.await { app.find("CheckoutView") != null }
        app.tapText("Choose Goods Type")
        app.await { app.find("GoodsView") != null }
        app.tapText("Household goods")
        app.tapText("Update")
        app.await { app.texts().contains("Book Tata Ace") }
    }
}
