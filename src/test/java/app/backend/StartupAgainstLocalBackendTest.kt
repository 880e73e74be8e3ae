package app.backend

import android.app.Application
import app.api2.SplashAnimationRepository
import Jq.HttpFirebaseTokenService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import splash.info.SplashAnimationInfoRequest

/** Start-up and logged-in init calls (splash animation info, Firebase custom token) through the app's own clients. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartupAgainstLocalBackendTest {
    private val s = BackendSession()

    @After
    fun stop() = s.stop()

    @Test
    fun `the splash asks for its animation and keeps the default one when the region has none`() = runBlocking {
        assertNull(SplashAnimationRepository(s.clients).fetchSplashAnimationInfo(SplashAnimationInfoRequest(1, "xhdpi")).splashAnimationInfo)
    }

    @Test
    fun `the logged-in session gets a Firebase custom token for live tracking`() = runBlocking {
        s.login()
        val token = HttpFirebaseTokenService(s.clients).getToken()
        assertEquals("{\"uid\":\"" + s.backend.store.customers[s.mobile]!!.uuid + "\"}", String(java.util.Base64.getUrlDecoder().decode(token!!.split(".")[1])))
    }
}
