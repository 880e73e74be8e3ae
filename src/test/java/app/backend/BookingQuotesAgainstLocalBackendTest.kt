package app.backend

import android.app.Application
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyCouponRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ReviewOrderRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleSequencingRequest
import `in`.porter.customerapp.shared.network.SimpleApiException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import quotation.HttpVehicleSequencingService
import quotation.QuotationService

/** Booking-flow jobs before the order (vehicle sequencing, coupons) through the app's own clients, against the local backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingQuotesAgainstLocalBackendTest {
    private val s = BackendSession()
    private val route = ReviewOrderRequest(s.mobile, 1, 12.9352, 77.6245, 12.9756, 77.6066, emptyList(), emptyList(), "cash", null, false)
    private val request = QuotationsRequest(listOf(1, 2), route, 1, null)

    @After
    fun stop() = s.stop()

    @Test
    fun `a coupon takes its amount off the chosen vehicle's fare, an unknown one is refused, removing it restores the fare`() = runBlocking {
        s.login()
        val quotes = QuotationService(s.clients)
        val full = quotes.fetchQuotation(request).quotations.single { it.vehicleId == 1 }.fare!!.fare

        val applied = quotes.applyCoupon(ApplyCouponRequest("FIRST50", 1, request)).quotations
        assertEquals(full - 50, applied.single { it.vehicleId == 1 }.fare!!.fare, 0.001)

        val unknown = runCatching { quotes.applyCoupon(ApplyCouponRequest("NOPE", 1, request)) }
        assertEquals("Coupon NOPE is not valid", (unknown.exceptionOrNull() as SimpleApiException).message)
        assertEquals(full, quotes.removeCoupon(request).quotations.single { it.vehicleId == 1 }.fare!!.fare, 0.001)
    }

    @Test
    fun `vehicle sequencing selects the vehicle last booked and puts vehicles that cannot be booked last`() = runBlocking {
        s.login()
        s.book()
        val vehicles = listOf(
            VehicleSequencingRequest.Vehicle(83, 60.0, true),
            VehicleSequencingRequest.Vehicle(1, 250.0, true),
            VehicleSequencingRequest.Vehicle(2, 350.0, false),
        )
        val answer = HttpVehicleSequencingService(s.clients).fetchVehicleSequencing(VehicleSequencingRequest(vehicles, null, 1, null))
        assertEquals(1, answer.additionalInfo.selectedVehicleId)
        assertEquals(listOf(1, 83), answer.sequencingData.recommended)
        assertEquals(listOf(2), answer.sequencingData.others)
    }
}
