package app.deeplink

import android.app.Application
import android.net.Uri
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerAppLinkMatcherTest {

    private val matcher = CustomerAppLinkMatcher()

    @Test
    fun `an app link has customerapplinks and one more segment`() {
        assertTrue(matcher(Uri.parse("https://links.example/customerapplinks/installation")))
        assertFalse(matcher(Uri.parse("https://links.example/customerapplinks")))
        assertFalse(matcher(Uri.parse("https://links.example/customerapplinks/installation/extra")))
        assertFalse(matcher(Uri.parse("https://links.example/other/installation")))
    }
}
