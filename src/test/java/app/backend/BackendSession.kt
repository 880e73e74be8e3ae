package app.backend

import app.environment3.Environment2
import app.json.JsonHolder
import app.language4.LocaleSettings
import app.loggedout.SignUpData
import app.logging.ApiLoggerImpl
import app.network.http.SSLPinningConfigs
import app.network2.NetworkClientConfig
import app.network2.initDefaultConfigs
import app.display.DisplayDensityProvider
import app.display.ImageDensity
import app.staging.prefs.StagingFlashIdRepo
import app.state.CustomerCacheRepo
import app.state.DeviceIdRepository
import app.util3.HttpClientProvider
import hosts.CmsHost
import hosts.GatewayHost
import hosts.HostResolver
import hosts.LanguageJsonMapper
import hosts.OmsHost
import ids.SessionIds
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import `in`.porter.customerapp.shared.loggedout.checkexists.data.CheckExistsRequest
import `in`.porter.customerapp.shared.loggedout.checkexists.data.CheckExistsServiceImpl
import `in`.porter.customerapp.shared.loggedout.verifyotp.data.VerifyOtpServiceImpl
import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.customerapp.shared.remoteconfig.DnsResolverRemoteConfig
import `in`.porter.customerapp.shared.remoteconfig.HttpTimeoutConfig
import `in`.porter.customerapp.shared.repos.stagingclient.entities.FlashInfo
import `in`.porter.kmputils.commons.localization.English
import `in`.porter.kmputils.commons.localization.Locale
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.flow.flowOf
import stubs.backend.LocalBackend
import app.trip2.TripRemoteSource
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.AddressDetails
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.BaseOrder
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.CreateTripRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ReviewOrderRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import `in`.porter.customerapp.shared.model.PorterAddress
import quotation.QuotationService

/**
 * The local backend started in-process and a gateway client set up by the app's initDefaultConfigs
 * (as in AppClientAgainstLocalBackendTest), with a login through the app's own login services.
 */
class BackendSession {
    val backend = LocalBackend().start().also { System.setProperty("porter.backend", it.url) }
    val session = object : CustomerCacheRepo {
        var kept: CustomerAuth? = null
        override suspend fun awaitCustomerAuth() = kept!!
        override fun cacheCustomer(customerAuth: CustomerAuth) { kept = customerAuth }
        override fun getCustomerAuth() = kept
    }
    val clients = object : HttpClientProvider {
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
    val mobile = "9876543210"

    suspend fun login(): CustomerAuth {
        val otpService = VerifyOtpServiceImpl(
            clients, JsonHolder.json,
            object : DeviceIdRepository {
                override suspend fun getDeviceId() = "device-1"
                override suspend fun setDeviceId(deviceId: String) = Unit
            },
            object : DisplayDensityProvider { override fun getDisplayDensity(): ImageDensity = ImageDensity.Density2.Xhdpi },
        )
        CheckExistsServiceImpl(clients, JsonHolder.json).checkCustomerExists(CheckExistsRequest(mobile, "install-1", null, "", "", 12.97, 77.59))
        val auth = otpService.validateOtp(mobile, backend.store.lastOtp(mobile)!!, SignUpData("Asha", "Rao", null, null, 2, false, false), null, null, null)
        session.cacheCustomer(auth)
        return auth
    }

    /** Books a Tata Ace from Koramangala to MG Road (quote, then create trip) and returns its CRN. */
    suspend fun book(): String {
        val route = ReviewOrderRequest(mobile, 1, 12.9352, 77.6245, 12.9756, 77.6066, emptyList(), emptyList(), "cash", null, false)
        val quote = QuotationService(clients).fetchQuotation(QuotationsRequest(listOf(1), route, 1, null)).quotations.single()
        val order = BaseOrder.OnDemandOrder(
            1, 1, route.fromAddressLat, route.fromAddressLng, "Gate 2", route.toAddressLat, route.toAddressLng, null,
            PorterAddress("Koramangala", "Bengaluru"), null, PorterAddress("MG Road", "Bengaluru"), null, AddressDetails(null, null),
            AddressDetails(null, null), null, null, null, null, "Asha", mobile, "cash", false, null, null, false, null, "Ravi", "9000000001",
            BaseOrder.OnDemandOrder.FsInfo("on_demand", quote.quotationUuid), emptyList(), emptyList(), null, null, null,
        )
        return (TripRemoteSource(clients).createTrip(CreateTripRequest(order)).order as TripOrderResponse.UnAllocatedOrder).crnNumber
    }

    fun stop() {
        backend.stop()
        System.clearProperty("porter.backend")
    }
}
