package app.start

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.country3.CountryRepo
import app.country3.CountryUpdater
import app.resources.ViewIds
import `in`.porter.kmputils.commons.country.domain.entities.Country
import com.zenrevan.android.customerapp.RootActivity
import com.zenrevan.android.customerapp.TestPorterApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import stubs.backend.Catalogue
import stubs.backend.Driver
import stubs.backend.Favourite
import stubs.backend.Order
import stubs.backend.Point
import stubs.backend.Stop
import stubs.backend.str
import stubs.backend.js
import stubs.backend.obj

/**
 * GST and tax documents: the checkout's GST banner asks for the GSTIN on the GST details sheet, and the GSTIN
 * saved there is kept on the customer; a customer outside India (UAE, chosen on the phone entry) has the tax documents
 * fetched as the app logs in, and gives them in edit profile from the configs the backend serves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaxDocumentsTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            // Read as the process starts: GST adoption on, and the checkout's GST banner (price sensitization).
            System.setProperty(GST_ADOPTION, "true")
            System.setProperty(GST_CHECKOUT, """{"can_enable_price_senstization":true}""")
            backend.store.favourites["fav-koramangala"] = Favourite("fav-koramangala", "9876950000", "Office", null,
                obj("location" to obj("lat" to 12.9352, "long" to 77.6245), "address" to obj("title" to "Koramangala", "subtitle" to "Bangalore")))
        }

        @JvmStatic
        @AfterClass
        fun endSettings() {
            System.clearProperty(GST_ADOPTION)
            System.clearProperty(GST_CHECKOUT)
        }

        private const val GST_ADOPTION = "firebase.remoteconfig.can_enable_gst_adoption"
        private const val GST_CHECKOUT = "firebase.remoteconfig.gst_adoption_checkout_config"
    }

    private val app = AppDriver(backend)
    private val store get() = backend.store

    private fun choosePlace(query: String) {
        app.await { app.find("SearchLocationViewV2") != null }
        (app.visible(ViewIds.locationSearchTV) as EditText).setText(query)
        val list = { app.visible(ViewIds.locationRecyclerView) as? ViewGroup }
        app.await { (list()?.childCount ?: 0) > 0 }
        app.tap(list()!!.getChildAt(0))
        app.await { app.find("LocationDetailsView") != null }
    }

    @Test
    fun `the checkout's GST banner opens the GST sheet, and the GSTIN saved there is kept on the customer`() {
        val mobile = "9876950001"
        store.checkoutGstPercent = "18%"
        store.gstAdoptionScreens = listOf("checkout")
        store.gstRegistry["29ABCDE1234F1Z5"] = "Rao Traders" to "12 MG Road, Bengaluru"
        try {
            app.start()
            app.goTo("HomeView", mobile)
            app.tap(app.visible(ViewIds.pickUpBoxLyt)!!)
            choosePlace("Bangal")
            app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
            app.await { app.find("LocationDetailsView") == null }
            app.await { app.visible(ViewIds.pickupAddress).let { it is TextView && "Bangalore" in it.text } }
            app.tapText("Trucks")
            choosePlace("Koramangala")
            (app.visible(ViewIds.contactNameET) as EditText).setText("Ravi Kumar")
            (app.visible(ViewIds.contactMobET) as EditText).setText("9876950099")
            repeat(2) { app.idle() }
            app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
            val flow = { app.find("PelteRexView") }
            app.await { flow()?.let { app.texts(it).contains("Tata Ace") } == true }
            app.tapText("Tata Ace")
            app.await { app.texts().contains("Proceed With Tata Ace") }
            app.tapText("Proceed With Tata Ace")
            // With the campaign on the checkout, the GST sheet comes up as the checkout opens; the customer leaves it.
            app.awaitNode("gstin")
            app.controller.get().onBackPressedDispatcher.onBackPressed()
            app.await { "ValteViaView" !in app.screens() }
            app.await { app.visible(ViewIds.addGstTv) != null }
            val banner = app.visible(ViewIds.addGstTv)!!.parent as View
            assertTrue("the banner names the GST percent: ${app.texts(banner)}", app.texts(banner).any { "18% GST" in it })
            app.tap(app.visible(ViewIds.addGstTv)!!)
            app.awaitNode("gstin")
            app.node("gstin")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("29ABCDE1234F1Z5"))
            app.idle()
            app.tapNode("Confirm")
            app.awaitNode("Save details")
            app.tapNode("Save details")
            app.await { "ValteViaView" !in app.screens() }
            assertTrue("saving closes the sheet over the checkout: ${app.screens()}", "ValteViaView" !in app.screens() && app.find("CheckoutView") != null)
            app.await { app.visible(ViewIds.addGstTv) == null }
            assertTrue("the banner asks for no GSTIN any more", app.visible(ViewIds.addGstTv) == null)
            val customer = store.customers[mobile]!!
            assertEquals("the backend keeps the GST details", listOf("29ABCDE1234F1Z5", "Rao Traders"), listOf(customer.gstin, customer.companyName))
        } finally {
            store.checkoutGstPercent = null
            store.gstAdoptionScreens = emptyList()
        }
    }

    @Test
    fun `a UAE customer's tax documents are fetched as the app logs in and given in edit profile from the backend's configs`() {
        // A UAE number: the phone entry checks the number against the chosen country.
        val mobile = "509876950"
        store.taxDocumentConfigs = js(listOf(mapOf("name_key" to "trn", "display_name" to "Tax Registration", "is_editable" to true,
            "document_type_fields" to listOf(mapOf("name_key" to "trn_number", "display_name" to "TRN", "is_mandatory" to true,
                "regex_error_message" to "Enter the 15 digits of the TRN", "valid_regex" to "^[0-9]{15}$")))))
        try {
            uaeCustomer(mobile)
        } finally {
            // The country is kept for the process (CountryRepositoryProvider): the other tests' customers are in India.
            (CountryRepo.repo as CountryUpdater).updateCountry(Country.IndiaCountry)
        }
    }

    private fun uaeCustomer(mobile: String) {
        app.start()
        app.awaitScreen("CheckExistsView")
        // The phone entry's countries: India, UAE, Bangladesh, Turkiye after the spinner's first row.
        app.root.findViewById<Spinner>(ViewIds.countrySpinner)!!.setSelection(2)
        app.await { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val relaunch = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue("choosing the country relaunches the app", relaunch != null)
        app.controller = Robolectric.buildActivity(RootActivity::class.java, relaunch).setup()
        app.root = app.controller.get().window.decorView
        app.goTo("LoggedInView", mobile)
        app.await { "GET /customer_documents/fetch_tax_documents_info -> 200" in backend.answered }
        assertTrue("the logged-in app fetches the tax documents: ${backend.answered}",
            "GET /customer_documents/fetch_tax_documents_info -> 200" in backend.answered)

        app.awaitScreen("HomeView")
        app.click(ViewIds.profileMenu)
        app.awaitNode("Add Tax Details")
        app.tapNode("Add Tax Details")
        app.awaitScreen("EditProfileView")
        app.await { app.texts().contains("Tax Registration") }
        assertTrue("edit profile asks for the configured document: ${app.texts()}", "Tax Registration" in app.texts())
        // The form renders again while its prefilled fields settle, and each render puts the spinner back on the
        // state's option: the customer picks the document until the pick has held for a second.
        var held = 0
        app.await {
            app.root.findViewById<Spinner>(ViewIds.taxDetailsSpinner)?.takeIf { it.selectedItemPosition != 1 }?.setSelection(1)
            held = if (app.root.findViewById<View>(ViewIds.etVelneRelField) != null) held + 1 else 0
            held >= 4
        }
        app.type(ViewIds.etVelneRelField, "100200300400500")
        app.click(ViewIds.editProfileSaveBtn)
        app.await { mobile in store.taxDocuments }
        assertEquals("the backend keeps the document", "[{\"fields\":[{\"name_key\":\"trn_number\",\"value\":\"100200300400500\"}],\"name_key\":\"trn\"}]",
            store.taxDocuments[mobile].toString())
    }

    @Test
    fun `mailing an invoice without tax documents asks for them first, and No mails it as it is`() {
        val mobile = "9876950002"
        val alert = toTaxDocumentAlert(mobile)
        app.tap(alert.findViewById<View>(ViewIds.noBtn)!!)
        app.await { store.recorded("customers/send_invoice").isNotEmpty() }
        assertEquals("the invoice is mailed to the customer's email", "asha.rao@example.com",
            store.recorded("customers/send_invoice").single().body.str("email"))
    }

    @Test
    fun `Yes on the tax documents alert opens edit profile to add them, and mails nothing`() {
        val mobile = "9876963003"
        app.tap(toTaxDocumentAlert(mobile).findViewById<View>(ViewIds.yesBtn)!!)
        app.awaitScreen("EditProfileView")
        assertTrue("edit profile offers the GST details: ${app.screens()}", app.visible(ViewIds.edit_profile_gstin_no) != null)
        assertTrue("nothing is mailed", store.recorded("customers/send_invoice").none { it.mobile == mobile })
    }

    /** A completed trip of a customer with a confirmed email and no tax documents: its Mail Invoice brings up the alert. */
    private fun toTaxDocumentAlert(mobile: String): android.app.Dialog {
        app.start()
        app.goTo("HomeView", mobile)
        // The customer confirms the email; the app reads it as it starts again.
        store.customers[mobile]!!.emailConfirmed = true
        app.controller.pause().stop().destroy()
        app.controller = Robolectric.buildActivity(RootActivity::class.java).setup()
        app.root = app.controller.get().window.decorView
        app.awaitScreen("HomeView")
        val from = Point(12.9352, 77.6245)
        val to = Point(12.9756, 77.6066)
        val now = System.currentTimeMillis() / 1000
        val crn = store.nextCrn()
        store.orders[crn] = Order(crn, mobile, 1, 1, now, now, Stop(from, "Koramangala", "Bengaluru", "Gate 2", "Asha", mobile, true),
            Stop(to, "MG Road", "Bengaluru", null, "Ravi", "9000000001", true), emptyList(), store.fare(Catalogue.vehicle(1), listOf(from, to), null), "cash", 0.0)
        store.assignDriver(crn, Driver("Ravi", "9000000002", "KA01AB1234"))
        store.startTrip(crn)
        store.endTrip(crn)
        app.click(ViewIds.tripsMenu)
        app.awaitScreen("TripsView")
        app.tapText("Completed")
        app.awaitScreen("TripDetailView")
        app.tap(app.visible(ViewIds.mailInvoiceBtn)!!)
        app.await { ShadowDialog.getLatestDialog()?.findViewById<View>(ViewIds.taxDocumentAlertMsg) != null }
        val alert = ShadowDialog.getLatestDialog()!!
        assertTrue("the app asks for the tax documents first", alert.isShowing && alert.findViewById<View>(ViewIds.taxDocumentAlertMsg) != null)
        return alert
    }
}
