package app.start

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.Settings
import app.security.RootDetector2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.zenrevan.android.customerapp.TestPorterApplication
import java.util.Base64
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import `in`.porter.kmputils.security.rootdetection.RootDetectionResult
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.backend.LocalBackend

/**
 * The integrity check after a login: the app asks the backend for a nonce for its device, asks Play Integrity
 * for a token over it and uploads the token with its root detection. Robolectric's device has no Play Store, and the
 * Play Integrity library only talks to a Play Store signed by Google, so [PlayIntegrity] plays the Play Store's
 * integrity service: its verdict names the nonce and the package it was asked for, as Google's decoded verdict does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class, shadows = [IntegrityTest.PlayIntegrity::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IntegrityTest {

    @Implements(IntegrityManagerFactory::class)
    class PlayIntegrity {
        companion object {
            @JvmStatic
            @Implementation
            fun create(context: Context): IntegrityManager = IntegrityManager { request ->
                val verdict = """{"requestDetails":{"requestPackageName":"${context.packageName}","nonce":"${request.nonce()}"}}"""
                Tasks.forResult(object : IntegrityTokenResponse() {
                    override fun token() = Base64.getUrlEncoder().encodeToString(verdict.toByteArray())
                    override fun showDialog(activity: Activity, code: Int): Task<Int> = Tasks.forResult(0)
                })
            }
        }
    }

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            // Remote config turns the root check at the start on, and the app events' upload (both off by default)
            System.setProperty("firebase.remoteconfig.can_check_is_device_rooted", "true")
            System.setProperty("firebase.remoteconfig.event_config", """{"should_publish_app_events":true,"batch_size":5}""")
        }
    }

    private val app = AppDriver(backend)

    private fun resultOf(mobile: String) = synchronized(backend.store) { backend.store.integrityResults.firstOrNull { it.mobile == mobile } }

    @Test
    fun `after a login the app uploads its Play Integrity token over the backend's nonce, with its root detection`() {
        app.start()
        app.goTo("HomeView", "9876730001")
        app.await { resultOf("9876730001") != null }
        val result = resultOf("9876730001")
        val context = RuntimeEnvironment.getApplication()
        assertEquals("the backend keeps the result, with a token over the nonce it gave this device",
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID), result?.deviceId)
        assertEquals("the result carries the device's root detection", RootDetector2(context).isRooted(), RootDetectionResult(result!!.rooted, result.rootMetadata))
    }

    @Test
    fun `on a device with a root app, the integrity upload says rooted, and the next start records the rooted device`() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.topjohnwu.magisk"
            applicationInfo = ApplicationInfo().apply { packageName = "com.topjohnwu.magisk" }
        })
        app.start()
        app.goTo("HomeView", "9876730002")
        app.await { resultOf("9876730002") != null }
        val result = resultOf("9876730002")
        assertTrue("the upload says rooted, for the root app: ${result?.rootMetadata}", result!!.rooted && "installedKnownRootApps:[com.topjohnwu.magisk]" in result.rootMetadata)

        // The root check at a start follows the remote config of the last fetch, which this process now has
        app.controller.pause().stop().destroy()
        app.start()
        val rootedEvents = {
            synchronized(backend.store) { backend.store.recorded("customer/customer_app_events") }
                .flatMap { it.body!!.jsonObject["events"]!!.jsonArray }.map { it.jsonObject }
                .filter { it["event_name"]!!.jsonPrimitive.content == "rooted_device" && it["attributes"].toString().contains("9876730002") }
                .map { it["attributes"]!!.jsonObject["variable_attr"]!!.jsonPrimitive.content }
        }
        // This process took its event batch size at its first start, before the remote config came, so the second start's
        // events wait for a full batch, or for the network to come back: the phone goes offline and online until they go
        app.awaitScreen("HomeView")
        app.awaitReconnecting { rootedEvents().isNotEmpty() }
        assertTrue("the start records the rooted device with its checks: ${rootedEvents()}",
            rootedEvents().any { "\"is_rooted\":\"true\"" in it && "installedKnownRootApps:[com.topjohnwu.magisk]" in it })
    }
}
