package app.backend

import address.mapping.toMP
import address.mapping.toPlatform
import android.app.Application
import app.customer.Place2
import app.places.geocode.ReverseGeocodeRepository
import app.places.recommendation.RecommendedPlacesRequest
import fenrazo.HttpFenraZoService
import `in`.porter.customerapp.shared.model.PorterAddress
import `in`.porter.customerapp.shared.model.PorterContact
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.places.recommendation.data.model.RecommendedPlacesResponse.RecommendedPlacesKind
import `in`.porter.customerapp.shared.places.recommendation.data.model.RecommendedPlacesType
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import places.recommendation.RecommendedPlacesRepository
import stubs.backend.Favourite

/** Place jobs of the booking flow (saved places, search suggestions, reverse geocode) through the app's own clients. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlacesAgainstLocalBackendTest {
    private val s = BackendSession()

    @After
    fun stop() = s.stop()

    @Test
    fun `a saved place is listed, renamed and deleted, and deleting it again is refused`() = runBlocking {
        s.login()
        val place = buildJsonObject {
            putJsonObject("location") { put("lat", 12.9716); put("long", 77.5946) }
            putJsonObject("address") { put("title", "Cubbon Park"); put("subtitle", "Bengaluru") }
        }
        s.backend.store.favourites["fav-1"] = Favourite("fav-1", s.mobile, "Home", null, place)
        val service = HttpFenraZoService(s.clients)
        val saved = service.getFenraZo(1, true).toDM().favouritePlaces.single()
        assertEquals("Home", saved.placeName)

        val edited = service.updateFavourite(
            Place2.FavouritePlace(PorterLocation(12.9716, 77.5946), null, null, "Flat 4", null, saved.uuid,
                PorterAddress("Cubbon Park", "Bengaluru"), "Office", PorterContact("Asha", s.mobile)),
        )
        assertEquals("Office", edited.placeName)
        assertEquals("Office", service.getFenraZo(1, true).favouritePlaces.single().placeName)

        service.deleteFavourite(saved.uuid)
        assertTrue(service.getFenraZo(1, true).favouritePlaces.isEmpty())
        val again = runCatching { service.deleteFavourite(saved.uuid) }
        assertEquals("No saved place ${saved.uuid}", (again.exceptionOrNull() as SimpleApiException).message)
    }

    @Test
    fun `search suggests a past drop and reverse-geocodes a point near it to its address`() = runBlocking {
        s.login()
        s.book()
        val suggestions = RecommendedPlacesRepository(s.clients)
            .getRecommendedPlaces(RecommendedPlacesRequest(RecommendedPlacesType.DROP, null, null, null, 12.9352, 77.6245, 1))
        val drop = suggestions.places.single()
        assertEquals(RecommendedPlacesKind.RECENT, drop.kind)
        assertEquals("MG Road", drop.place.address.title)

        val geocoded = ReverseGeocodeRepository(s.clients).reverseGeocode(PorterLatLong(12.9757, 77.6067)).places.single()
        assertEquals("MG Road, Bengaluru", geocoded.formattedAddress)

        // A point picked on the map keeps its pin code on its way to the booking's place and back.
        val picked = Place2.ReverseGeoCodedPlace(PorterLocation(12.9757, 77.6067), "Bengaluru", "MG Road", null, "560001", listOf("MG Road", "Bengaluru"))
        assertEquals(picked, picked.toPlatform().toMP())
    }
}
