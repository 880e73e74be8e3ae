package app.backend

import android.app.Application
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
import `in`.porter.customerapp.shared.loggedout.verifyotp.data.VerifyOtpServiceImpl
import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.remoteconfig.DnsResolverRemoteConfig
import `in`.porter.customerapp.shared.remoteconfig.HttpTimeoutConfig
import `in`.porter.kmputils.commons.localization.English
import `in`.porter.kmputils.commons.localization.Locale
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.LocalBackend

/**
 * The login's OTP calls and the customer fetch through the app's own VerifyOtpServiceImpl and
 * CustomerRepositoryImpl, on a gateway client set up by the app's initDefaultConfigs (host from
 * HostResolver under the porter.backend setting, default headers, JSON), against the local backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginThroughAppClientTest {

    @Test
    fun `the OTP the backend issued signs the customer up, a wrong one is refused, the session fetches the customer`() = runBlocking {
        val backend = LocalBackend().start()
        System.setProperty("porter.backend", backend.url)
        try {
            val buildConfig = BuildConfig("android", "6.41.3", 641, English, Environment2.PRODUCTION, false)
            val ids = object : SessionIds {
                override val appSessionId = "session-1"
                override val bookingId: String? = null
                override val installationId = "install-1"
                override val loginId: String? = null
                override val reallocationId: String? = null
            }
            val auth = object : CustomerCacheRepo {
                var kept: CustomerAuth? = null
                override suspend fun awaitCustomerAuth() = kept!!
                override fun cacheCustomer(customerAuth: CustomerAuth) { kept = customerAuth }
                override fun getCustomerAuth() = kept
            }
            val locale = object : LocaleSettings {
                override val value: Locale = English
                override val values = flowOf<Locale>(English)
                override fun isPreferredLanguageSelected() = true
                override fun isSynced() = true
            }
            val flash = object : StagingFlashIdRepo { override val value: List<FlashInfo>? = null }
            val client = HttpClient(OkHttp) {
                initDefaultConfigs(
                    HostResolver.HostType.CUSTOMERAPP_GATEWAY,
                    HostResolver(OmsHost(buildConfig), GatewayHost(buildConfig), CmsHost(buildConfig)),
                    NetworkClientConfig(buildConfig, ids, SSLPinningConfigs(false, emptyList()), HttpTimeoutConfig(), false, DnsResolverRemoteConfig()),
                    auth, LanguageJsonMapper(locale), null, flash, ApiLoggerImpl(), false,
                )
            }
            val service = VerifyOtpServiceImpl(
                object : HttpClientProvider { override fun get() = client },
                JsonHolder.json,
                object : DeviceIdRepository {
                    override suspend fun getDeviceId() = "device-1"
                    override suspend fun setDeviceId(deviceId: String) = Unit
                },
                object : DisplayDensityProvider { override fun getDisplayDensity(): ImageDensity = ImageDensity.Density2.Xhdpi },
            )
            val mobile = "9876543210"
            val signUp = SignUpData("Asha", "Rao", null, null, 2, false, false)

            service.resendOtp(mobile)
            val otp = backend.store.lastOtp(mobile)!!
            val wrong = runCatching { service.validateOtp(mobile, if (otp == "111111") "222222" else "111111", signUp, null, null, null) }
            assertEquals("Incorrect OTP", (wrong.exceptionOrNull() as SimpleApiException).message)

            val customerAuth = service.validateOtp(mobile, otp, signUp, null, null, null)
            assertEquals(mobile, customerAuth.mobile)
            val customer = backend.store.sessionCustomer(customerAuth.authToken)!!
            assertEquals(mobile, customer.mobile)
            assertEquals("Asha", customer.firstName)
            assertTrue(backend.store.lastOtp(mobile) == null)

            // Logged in: the client's default headers now carry the session.
            auth.cacheCustomer(customerAuth)
            val fetched = CustomerRepositoryImpl(object : HttpClientProvider { override fun get() = client }).fetchCustomer().customer
            assertEquals(customer.uuid, fetched.uuid)
            assertEquals("Asha Rao", fetched.displayName)
            assertEquals(customerAuth.authToken, fetched.authToken)
        } finally {
            backend.stop()
            System.clearProperty("porter.backend")
        }
    }
}
