package app.start

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.resources.ViewIds
import com.zenrevan.android.customerapp.TestPorterApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.backend.Favourite
import stubs.backend.LocalBackend
import stubs.backend.obj

/**
 * Saved places: a saved place edited and deleted from the Account tab's saved addresses, and one picked as
 * the pickup from Home's pickup search. Each customer has an Office saved in Koramangala. A pin code given on Edit
 * must be six digits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavouritesTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            for (mobile in listOf("9876920001", "9876920002", "9876920003", "9876920004")) {
                backend.store.favourites["fav-$mobile"] = Favourite("fav-$mobile", mobile, "Office", null,
                    obj("location" to obj("lat" to 12.9352, "long" to 77.6245), "address" to obj("title" to "Koramangala", "subtitle" to "Bangalore")))
            }
        }
    }

    private val app = AppDriver(backend)

    /** From the start to the Account tab's saved addresses, with the customer's Office listed. */
    private fun savedAddresses(mobile: String): View {
        app.start()
        app.goTo("HomeView", mobile)
        app.click(ViewIds.profileMenu)
        app.await { app.node("Saved Addresses") != null }
        app.tapNode("Saved Addresses")
        app.await { app.find("SavedPlacesView") != null && "Office" in app.texts() }
        return app.find("SavedPlacesView")!!
    }

    @Test
    fun `Edit opens the saved place's details, and a new contact saved there is kept by the backend and listed`() {
        val list = savedAddresses("9876920001")
        app.tapText("Edit", list)
        app.await { app.find("LocationDetailsView") != null }
        (app.visible(ViewIds.contactNameET) as EditText).setText("Ravi Kumar")
        repeat(2) { app.idle() }
        app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
        app.await { app.find("LocationDetailsView") == null && "Ravi Kumar" in app.texts(list) }
        val saved = backend.store.favourites.values.filter { it.mobile == "9876920001" }
        assertEquals("the backend edits the same place", listOf("fav-9876920001" to "Ravi Kumar"),
            saved.map { it.uuid to it.contact.toString().substringAfter("\"name\":\"").substringBefore('"') })
        val toast = ShadowToast.getLatestToast()?.view?.let { app.texts(it) }
        assertEquals("the app says the address is updated", listOf("Address updated!"), toast)
    }

    @Test
    fun `a pin code that is not six digits is refused on Edit, and the backend keeps the place as it was`() {
        val list = savedAddresses("9876920004")
        val place = backend.store.favourites.getValue("fav-9876920004").place
        app.tapText("Edit", list)
        app.await { app.find("LocationDetailsView") != null }
        (app.visible(ViewIds.pinCodeET) as EditText).setText("56001")
        repeat(2) { app.idle() }
        val toasts = ShadowToast.shownToastCount()
        app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
        app.await { ShadowToast.shownToastCount() > toasts }
        repeat(2) { app.idle() }
        assertTrue("the details stay open", app.find("LocationDetailsView") != null)
        assertSame("the backend keeps the place", place, backend.store.favourites.getValue("fav-9876920004").place)
    }

    @Test
    fun `Delete asks to confirm, and Yes has the backend drop the place and the list show none`() {
        val list = savedAddresses("9876920002")
        app.tapText("Delete", list)
        app.await { app.find("DeleteFavouriteView") != null }
        assertTrue("the sheet names the place: ${app.texts()}", "Delete Office address?" in app.texts(app.find("DeleteFavouriteView")!!))
        app.tapText("Yes", app.find("DeleteFavouriteView")!!)
        app.await { app.find("DeleteFavouriteView") == null && "No Saved Addresses!" in app.texts(list) }
        assertTrue("the backend no longer keeps it", backend.store.favourites.values.none { it.mobile == "9876920002" })
        assertTrue("the list shows no saved address: ${app.texts(list)}", "Office" !in app.texts(list))
    }

    @Test
    fun `a saved place picked on the pickup search's saved addresses becomes Home's pickup`() {
        app.start()
        app.goTo("HomeView", "9876920003")
        app.tap(app.visible(ViewIds.pickUpBoxLyt)!!)
        app.await { app.find("SearchLocationViewV2") != null && "Saved Addresses" in app.texts() }
        app.tapText("Saved Addresses", app.find("SearchLocationViewV2")!!)
        app.await { app.find("SavedPlacesView") != null && "Office" in app.texts() }
        app.tapText("Office", app.find("SavedPlacesView")!!)
        app.await { app.find("LocationDetailsView") != null }
        assertTrue("its details show the place: ${app.texts()}", "Koramangala, Bangalore" in app.texts(app.find("LocationDetailsView")!!))
        app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
        app.await { app.find("LocationDetailsView") == null && app.find("SavedPlacesView") == null }
        assertEquals("Home's pickup is the saved place's point (as the stand-in names it)", "12.93520, 77.62450, Bangalore",
            (app.visible(ViewIds.pickupAddress) as? TextView)?.text?.toString())
    }
}
