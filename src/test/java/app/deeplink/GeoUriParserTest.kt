package app.deeplink

import android.app.Application
import android.net.Uri
import app.booking.geo.GeoUriMatcher
import app.booking.geo.GeoUriParser
import `in`.porter.kmputils.commons.entities.PorterLatLong
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** geo: links opened in the app (drop search from a shared location): which links are taken and the point read from them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeoUriParserTest {
    private val parse = GeoUriParser()

    @Test
    fun `a geo link gives its point, with south and west as negative, and a link without one gives none`() {
        assertEquals(PorterLatLong(12.9716, 77.5946), parse.invoke(Uri.parse("geo:12.9716,77.5946")))
        assertEquals(PorterLatLong(-33.8688, -151.2093), parse.invoke(Uri.parse("geo:S33.8688,W151.2093")))
        assertNull(parse.invoke(Uri.parse("geo:home")))
    }

    @Test
    fun `a shared link's point in its query is read before the 0,0 in its path`() {
        assertEquals(PorterLatLong(12.9716, 77.5946), parse.invoke(Uri.parse("geo:0,0?q=12.9716,77.5946(Office)")))
    }

    @Test
    fun `only the geo scheme is taken as a geo link`() {
        assertFalse(GeoUriMatcher()(Uri.parse("https://maps.example/?q=12.97,77.59")))
    }
}
