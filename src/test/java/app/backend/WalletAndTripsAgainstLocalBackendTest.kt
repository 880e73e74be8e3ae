package app.backend

import android.app.Application
import app.accounthistory.api.AccountHistoryApi
import app.wallet2.WalletHistoryRepository
import `in`.porter.customerapp.shared.repos.accounthistory.data.model.AccountHistoryRequest
import `in`.porter.customerapp.shared.loggedin.dalsatia.DalsaTiaServiceImpl
import `in`.porter.customerapp.shared.loggedin.dalsatia.MenuVisitedRequest
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.Purpose
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.RechargeRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason
import `in`.porter.customerapp.shared.network.SimpleApiException
import kotlinx.coroutines.runBlocking
import order.OrderRemoteSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rateorder.network.RateOrderRepository
import stubs.backend.Driver
import stubs.backend.num
import walletrecharge.WalletRechargeRemoteSource

/** Wallet (recharge, history, payment-tab badge) and after-booking trip jobs (cancel, rate) through the app's own clients. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletAndTripsAgainstLocalBackendTest {
    private val s = BackendSession()

    @After
    fun stop() = s.stop()

    @Test
    fun `a wallet recharge credits the wallet only once paid, and badges the payment tab`() = runBlocking {
        s.login()
        val recharge = WalletRechargeRemoteSource(s.clients).createWalletRechargeOrder(RechargeRequest(500.0, Purpose.WalletRecharge))
        assertEquals("razorpay", recharge.type)
        val history = WalletHistoryRepository(s.clients)
        assertEquals(0.0, history.getWalletHistory().amount, 0.001)

        s.backend.store.confirmPayment(recharge.orderId)
        val paid = history.getWalletHistory()
        assertEquals(500.0, paid.amount, 0.001)
        assertEquals(listOf(500.0), paid.groups.flatMap { it.rows }.map { it.amount })

        assertTrue(DalsaTiaServiceImpl(s.clients).dalsaTia().payment)
    }

    @Test
    fun `visiting a badged menu clears its badge`() = runBlocking {
        s.login()
        val recharge = WalletRechargeRemoteSource(s.clients).createWalletRechargeOrder(RechargeRequest(500.0, Purpose.WalletRecharge))
        s.backend.store.confirmPayment(recharge.orderId)
        assertFalse(DalsaTiaServiceImpl(s.clients).menuVisited(MenuVisitedRequest("payment")).payment)
    }

    @Test
    fun `a booked trip is cancelled with its reason, and cannot be cancelled twice`() = runBlocking {
        s.login()
        val crn = s.book()
        val canceller = OrderRemoteSource(s.clients)
        canceller.cancelTrip(crn, CancellationReason(3, "Changed my mind"), "no longer needed")
        val order = s.backend.store.orders[crn]!!
        assertEquals("cancelled", order.state)
        assertEquals(3, order.cancelReasonId)

        val again = runCatching { canceller.cancelTrip(crn, CancellationReason(3, "Changed my mind"), null) }
        assertEquals("Order $crn is already cancelled", (again.exceptionOrNull() as SimpleApiException).message)
    }

    @Test
    fun `a driver is rated only once the trip has ended`() = runBlocking {
        s.login()
        val crn = s.book()
        val rating = RateOrderRepository(s.clients)
        val early = runCatching { rating.rateDriver(crn, 4f, listOf(2), "On time") }
        assertEquals("Order $crn has not ended", (early.exceptionOrNull() as SimpleApiException).message)

        s.backend.store.assignDriver(crn, Driver("Ravi", "9000000002", "KA01AB1234"))
        s.backend.store.startTrip(crn)
        s.backend.store.endTrip(crn)
        rating.rateDriver(crn, 4f, listOf(2), "On time")
        assertEquals(4.0, s.backend.store.orders[crn]!!.rating.num("rating")!!, 0.001)
    }

    @Test
    fun `the account history refresh lists a booked trip as live`() = runBlocking {
        s.login()
        val crn = s.book()
        assertEquals(listOf(crn), AccountHistoryApi(s.clients).getAccountHistory(AccountHistoryRequest()).liveOrderIds)
    }
}
