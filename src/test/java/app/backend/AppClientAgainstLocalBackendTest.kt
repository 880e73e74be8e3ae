package app.backend

import android.app.Application
import app.appconfig.AppConfigRemoteSource
import app.display.DisplayDensityProvider
import app.display.ImageDensity
import app.environment3.Environment2
import app.json.JsonHolder
import app.language4.LocaleSettings
import app.loggedout.SignUpData
import app.logging.ApiLoggerImpl
import app.network.http.SSLPinningConfigs
import app.network2.NetworkClientConfig
import app.network2.initDefaultConfigs
import `in`.porter.customerapp.shared.repos.stagingclient.entities.FlashInfo
import app.staging.prefs.StagingFlashIdRepo
import app.trip2.TripRemoteSource
import app.state.CustomerCacheRepo
import app.state.DeviceIdRepository
import app.util3.HttpClientProvider
import customer.network.CustomerRepositoryImpl
import hosts.CmsHost
import hosts.GatewayHost
import hosts.HostResolver
import hosts.LanguageJsonMapper
import hosts.OmsHost
import ids.SessionIds
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.AddressDetails
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.BaseOrder
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.CreateTripRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ReviewOrderRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import `in`.porter.customerapp.shared.loggedout.checkexists.data.CheckExistsRequest
import `in`.porter.customerapp.shared.loggedout.checkexists.data.CheckExistsServiceImpl
import `in`.porter.customerapp.shared.loggedout.verifyotp.data.VerifyOtpServiceImpl
import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.customerapp.shared.model.PorterAddress
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.remoteconfig.DnsResolverRemoteConfig
import `in`.porter.customerapp.shared.remoteconfig.HttpTimeoutConfig
import `in`.porter.customerapp.shared.root.appconfig.data.model.PorterServiceAM
import `in`.porter.kmputils.commons.localization.English
import `in`.porter.kmputils.commons.localization.Locale
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import quotation.QuotationService
import stubs.backend.LocalBackend
import trip.detail.TripDetailApi
import tripsdata.HttpTripsService

/**
 * The calls of a login and of a booking through the app's own clients (on a gateway client set up by
 * the app's initDefaultConfigs: host from HostResolver under the porter.backend setting, default
 * headers, JSON), against the local backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppClientAgainstLocalBackendTest {
    private val backend = LocalBackend().start().also { System.setProperty("porter.backend", it.url) }
    private val session = object : CustomerCacheRepo {
        var kept: CustomerAuth? = null
        override suspend fun awaitCustomerAuth() = kept!!
        override fun cacheCustomer(customerAuth: CustomerAuth) { kept = customerAuth }
        override fun getCustomerAuth() = kept
    }
    private val clients = object : HttpClientProvider {
        val client = HttpClient(OkHttp) {
            val buildConfig = BuildConfig("android", "6.41.3", 641, English, Environment2.PRODUCTION, false)
            val ids = object : SessionIds {
                override val appSessionId = "session-1"
                override val bookingId: String? = null
                override val installationId = "install-1"
                override val loginId: String? = null
                override val reallocationId: String? = null
            }
            val locale = object : LocaleSettings {
                override val value: Locale = English
                override val values = flowOf<Locale>(English)
                override fun isPreferredLanguageSelected() = true
                override fun isSynced() = true
            }
            initDefaultConfigs(
                HostResolver.HostType.CUSTOMERAPP_GATEWAY,
                HostResolver(OmsHost(buildConfig), GatewayHost(buildConfig), CmsHost(buildConfig)),
                NetworkClientConfig(buildConfig, ids, SSLPinningConfigs(false, emptyList()), HttpTimeoutConfig(), false, DnsResolverRemoteConfig()),
                session, LanguageJsonMapper(locale), null, object : StagingFlashIdRepo { override val value: List<FlashInfo>? = null },
                ApiLoggerImpl(), false,
            )
        }
        override fun get() = client
    }
    private val otpService = VerifyOtpServiceImpl(
        clients, JsonHolder.json,
        object : DeviceIdRepository {
            override suspend fun getDeviceId() = "device-1"
            override suspend fun setDeviceId(deviceId: String) = Unit
        },
        object : DisplayDensityProvider { override fun getDisplayDensity(): ImageDensity = ImageDensity.Density2.Xhdpi },
    )
    private val checkExists = CheckExistsServiceImpl(clients, JsonHolder.json)
    private val mobile = "9876543210"

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("porter.backend")
    }

    private suspend fun login(): CustomerAuth {
        checkExists.checkCustomerExists(CheckExistsRequest(mobile, "install-1", null, "", "", 12.97, 77.59))
        val auth = otpService.validateOtp(mobile, backend.store.lastOtp(mobile)!!, SignUpData("Asha", "Rao", null, null, 2, false, false), null, null, null)
        session.cacheCustomer(auth)
        return auth
    }

    @Test
    fun `a new number signs up with the OTP the backend issued, a wrong one is refused, the session fetches customer and region config`() = runBlocking {
        val request = CheckExistsRequest(mobile, "install-1", null, "", "", 12.97, 77.59)
        assertFalse(checkExists.checkCustomerExists(request))
        val otp = backend.store.lastOtp(mobile)!!
        val wrong = runCatching { otpService.validateOtp(mobile, if (otp == "111111") "222222" else "111111", SignUpData("Asha", "Rao", null, null, 2, false, false), null, null, null) }
        assertEquals("Incorrect OTP", (wrong.exceptionOrNull() as SimpleApiException).message)

        val auth = login()
        assertEquals(mobile, auth.mobile)
        assertTrue(checkExists.checkCustomerExists(request))

        val customer = CustomerRepositoryImpl(clients).fetchCustomer().customer
        assertEquals(backend.store.sessionCustomer(auth.authToken)!!.uuid, customer.uuid)
        assertEquals("Asha Rao", customer.displayName)
        assertEquals(auth.authToken, customer.authToken)

        val config = AppConfigRemoteSource(clients).fetchAppConfig(2, "device-1").appConfig
        val trucks = config.servicesAM.filterIsInstance<PorterServiceAM.Trucks>().single()
        assertEquals("Within Mumbai", trucks.services!!.filterIsInstance<PorterServiceAM.Trucks.RenmeLor.InStation>().single().title)
    }

    @Test
    fun `a quote for the route sent is booked, its detail and the order history show it`() = runBlocking {
        login()
        val route = ReviewOrderRequest(mobile, 1, 12.9352, 77.6245, 12.9756, 77.6066, emptyList(), emptyList(), "cash", null, false)
        val quotes = QuotationService(clients).fetchQuotation(QuotationsRequest(listOf(1, 83), route, 1, null))
        val quote = quotes.quotations.single { it.vehicleId == 1 }
        assertTrue(quote.fare!!.fare > quotes.quotations.single { it.vehicleId == 83 }.fare!!.fare)

        val order = BaseOrder.OnDemandOrder(
            1, 1, route.fromAddressLat, route.fromAddressLng, "Gate 2", route.toAddressLat, route.toAddressLng, null,
            PorterAddress("Koramangala", "Bengaluru"), null, PorterAddress("MG Road", "Bengaluru"), null, AddressDetails(null, null),
            AddressDetails(null, null), null, null, null, null, "Asha", mobile, "cash", false, null, null, false, null, "Ravi", "9000000001",
            BaseOrder.OnDemandOrder.FsInfo("on_demand", quote.quotationUuid), emptyList(), emptyList(), null, null, null,
        )
        val created = TripRemoteSource(clients).createTrip(CreateTripRequest(order))
        val trip = created.order as TripOrderResponse.UnAllocatedOrder
        assertEquals(quote.fare!!.fare, trip.estimatedFareDetails.amount, 0.001)
        assertEquals("1", trip.vehicleId)

        val detail = TripDetailApi(clients).fetchTripDetail(trip.crnNumber)
        assertEquals(trip.crnNumber, detail.order.crnNumber)
        assertEquals("Tata Ace", detail.vehicle.displayName)

        val history = HttpTripsService(clients).fetchTrips(null, null)
        assertEquals(listOf(trip.crnNumber), history.orders.map { it.crnNumber })
        assertFalse(history.hasMore)
        assertTrue("1" in history.vehicles)
    }
}
