package app.start

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.zenrevan.android.customerapp.TestPorterApplication
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.backend.LocalBackend

/**
 * Install details and attribution: on the first start the app reads the Play install referrer and uploads
 * it with the device id (`v1/customers/installation_details`), the sign-up form is given the referrer's referral code,
 * and after the login the app maps the install details, with the device's advertising id, to the customer
 * (`v2/customers/map`). Robolectric's device has no Play Store or Play services to bind, so [PlayReferrer] plays the
 * store's install referrer service, answering with the referrer it would have kept for this install, and [PlayAdId]
 * the advertising id service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class, shadows = [InstallDetailsTest.PlayReferrer::class, InstallDetailsTest.PlayAdId::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InstallDetailsTest {

    @Implements(InstallReferrerClient.Builder::class)
    class PlayReferrer {
        @Implementation
        fun build(): InstallReferrerClient = object : InstallReferrerClient() {
            override fun isReady() = true
            override fun startConnection(listener: InstallReferrerStateListener) =
                listener.onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK)
            override fun endConnection() {}
            override fun getInstallReferrer() = ReferrerDetails(Bundle().apply { putString("install_referrer", REFERRER) })
        }
    }

    @Implements(AdvertisingIdClient::class)
    class PlayAdId {
        companion object {
            @JvmStatic
            @Implementation
            fun getAdvertisingIdInfo(context: Context) = AdvertisingIdClient.Info(AD_ID, false)
        }
    }

    companion object {
        private const val AD_ID = "38400000-8cf0-11bd-b23e-10b96e40000d"
        private const val REFERRER = "utm_source%3Dnewsletter%26utm_medium%3Demail%26referral_code%3DAB12"
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
        }
    }

    private val app = AppDriver(backend)

    private fun sent(path: String) = synchronized(backend.store) { backend.store.recorded(path) }

    @Test
    fun `the first start uploads the install referrer with the device id, the sign-up takes its referral code, and the login maps them to the customer`() {
        app.start()
        app.await { sent("v1/customers/installation_details").isNotEmpty() }
        val deviceId = Settings.Secure.getString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID)
        val details = sent("v1/customers/installation_details").single().body!!.jsonObject
        assertEquals(REFERRER, details["utm_params"]?.jsonPrimitive?.content)
        assertEquals(deviceId, details["device_id_v2"]?.jsonPrimitive?.content)

        app.goTo("HomeView", "9876964001")
        app.await { sent("v2/customers/map").isNotEmpty() }
        val map = sent("v2/customers/map").single()
        assertEquals("the sign-up carries the referrer's referral code", "AB12", synchronized(backend.store) { backend.store.customers["9876964001"]?.referredBy })
        assertEquals("the map is sent in the customer's session", "9876964001", map.mobile)
        assertEquals(REFERRER, map.body!!.jsonObject["utm_params"]?.jsonPrimitive?.content)
        assertEquals(deviceId, map.body!!.jsonObject["device_id_v2"]?.jsonPrimitive?.content)
        assertEquals(AD_ID, map.body!!.jsonObject["ad_id"]?.jsonPrimitive?.content)
        assertEquals("one upload for the install", 1, sent("v1/customers/installation_details").size)
    }
}
