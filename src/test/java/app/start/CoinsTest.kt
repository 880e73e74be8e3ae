package app.start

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
import stubs.backend.Favourite
import stubs.backend.LocalBackend
import stubs.backend.obj
import stubs.backend.str

/**
 * Reward coins at booking: with the app config's older booking flow (showNewBookingFlow2Point0 off), the drop's
 * confirmed details open the review screen (ReviewDetail); the chosen vehicle's bill strip (BillInfo) offers the
 * customer's coins (MiraRex, `porter_coins`), and redeeming them on the sheet (RenteRen, `rewards/redeem/v2`) turns
 * them into wallet money, the fare quoted again. With a goods type and the wallet credit chosen there, the review
 * books the chosen vehicle (create_trip). In the new booking flow the checkout's coins card (`v1/users/{fare}/reward-coins`)
 * applies them to the fare (`apply_discounts`), and the order booked spends them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoinsTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            backend.store.newBookingFlow = false
            backend.store.favourites["fav-koramangala"] = Favourite("fav-koramangala", "9876560401", "Office", null,
                obj("location" to obj("lat" to 12.9352, "long" to 77.6245), "address" to obj("title" to "Koramangala", "subtitle" to "Bangalore")))
        }
    }

    private val app = AppDriver(backend)

    @Test
    fun `the review offers the customer's coins, redeems them into the wallet and books the chosen vehicle`() {
        val mobile = "9876560401"
        app.start()
        app.goTo("HomeView", mobile)
        backend.store.customers[mobile]!!.coins = 60
        app.chooseRoute("Koramangala")
        app.await { app.find("ReviewDetailView")?.let { "₹270" in app.texts(it) } == true }
        // Tata Ace chosen (its details shown once): its bill strip offers the 60 coins, worth ₹60.
        app.tapText("Tata Ace")
        app.await { "Okay" in app.texts() }
        app.tapText("Okay")
        app.await { app.find("MiraRexView")?.let { "Redeem" in app.texts(it) } == true }
        assertTrue("the coins on offer: ${app.texts(app.find("MiraRexView")!!)}", "60 coins to save ₹60" in app.texts(app.find("MiraRexView")!!))

        app.tapText("Redeem")
        app.await { app.find("RenteRenView")?.let { "Save ₹60 on this order" in app.texts(it) } == true }
        val redeemed = backend.answered.size
        app.tap(app.visible(ViewIds.talteLixBtn)!!)
        app.await { app.find("MiraRexView")?.let { "You saved ₹60 with coins" in app.texts(it) } == true }
        val customer = backend.store.customers[mobile]!!
        assertTrue("the sheet closes and the strip shows the saving: ${app.texts()}",
            app.find("RenteRenView") == null && "You saved ₹60 with coins" in app.texts(app.find("MiraRexView")!!))
        assertEquals("the coins are spent, their worth in the wallet", listOf(0, 60.0, "Coins redeemed"),
            listOf(customer.coins, customer.balance, customer.wallet.single().title))
        val after = backend.answered.drop(redeemed)
        assertTrue("redeemed, then the fare quoted again: $after",
            after.indexOf("POST /rewards/redeem/v2 -> 200") in 0 until after.indexOfLast { it == "POST /customers/on_demand/quotations -> 200" })

        // Booked from this older review: a goods type chosen, the Book button names the vehicle.
        app.tapText("Goods Type ?")
        app.await { app.find("GoodsView") != null }
        app.tapText("Household goods", app.find("GoodsView")!!)
        app.tapText("Update", app.find("GoodsView")!!)
        app.await { app.find("GoodsView") == null }
        assertTrue("the book button names the chosen vehicle: ${app.texts()}", "Book Tata Ace" in app.texts(app.find("ReviewDetailView")!!))
        // The coins' ₹60, now in the wallet, goes to the fare: the payment sheet's credits switch, then Confirm.
        app.tap(app.visible(ViewIds.paymentMethodLyt)!!)
        app.await { app.find("PaymentModeView") != null }
        app.visible(ViewIds.porterWalletSwitch)!!.performClick()
        app.await { "Pay remaining ₹210 by Cash" in app.texts(app.find("PaymentModeView")!!) }
        app.tap(app.visible(ViewIds.confirmBtn)!!)
        app.await { app.find("PaymentModeView") == null && "₹210" in app.texts(app.find("ReviewDetailView")!!) }
        assertTrue("the fare payable after the credits: ${app.texts()}", "₹210" in app.texts(app.find("ReviewDetailView")!!))
        app.tap(app.visible(ViewIds.review_bookAvailableBtn)!!)
        app.await { app.find("TripsView")?.let { "SEARCHING" in app.texts(it) } == true }
        val order = backend.store.orders.values.single { it.mobile == mobile }
        assertEquals("the backend keeps the order with its fare and the wallet credit", listOf(1, 270.0, 60.0),
            listOf(order.vehicleId, order.fare.total, order.creditsUsed))
        val chosen = backend.store.recorded("customers/create_dil").map { it.body.str("dil_uuid") }
        assertTrue("the chosen vehicle's quote was noted: $chosen", chosen.any { backend.store.quotes[it]?.vehicleId == 1 })
        assertTrue("the Orders tab lists it searching for a driver: ${app.texts()}",
            listOf("Tata Ace", "SEARCHING").all { it in app.texts(app.find("TripsView")!!) })
    }

    @Test
    fun `the checkout offers the customer's coins, takes their worth off the fare, and the booked order spends them`() {
        val mobile = "9876560402"
        backend.store.newBookingFlow = true
        try {
            app.start()
            app.goTo("HomeView", mobile)
            app.chooseRoute("Koramangala")
            app.await { app.find("VehicleSelectionView") != null }
            val flow = app.find("PelteRexView")!!
            // Without coins the checkout's coins card says they do not apply yet.
            app.openCheckout(flow, "Tata Ace")
            app.await { "Minimum 1 coins required" in app.texts() }
            assertTrue("no coins, none apply: ${app.texts()}", "Minimum 1 coins required" in app.texts(app.find("CheckoutView")!!))
            app.controller.get().onBackPressedDispatcher.onBackPressed()
            app.await { app.find("CheckoutView") == null }

            val customer = backend.store.customers[mobile]!!
            customer.coins = 60
            app.openCheckout(flow, "Tata Ace")
            app.await { "60 coins" in app.texts() }
            assertTrue("the 60 coins are offered, to save ₹60: ${app.texts()}", listOf("60 coins", "Use Coins").all { it in app.texts(app.find("CheckoutView")!!) } &&
                app.texts(app.find("CheckoutView")!!).any { "to save ₹60!" in it })
            app.tapText("Use Coins")
            app.await { "60 coins" in app.texts() && "-₹60" in app.texts() }
            val checkout = app.texts(app.find("CheckoutView")!!)
            assertTrue("their ₹60 comes off the ₹270 fare, as the coins card says: $checkout",
                listOf("60 coins", "-₹60", "₹210").all { it in checkout } && checkout.any { "₹60 saved" in it })
            app.bookAtCheckout("Tata Ace")
            val order = backend.store.orders.values.single { it.mobile == mobile }
            assertEquals("the order keeps the coins' discount", listOf(60, 60.0, 210.0), listOf(order.fare.coins, order.fare.coinsDiscount, order.fare.total))
            assertEquals("and the coins are spent", 0, customer.coins)
        } finally {
            backend.store.newBookingFlow = false
        }
    }
}
