/*
 * Sends a new favourite place to the server as a POST to customer/add_favourite and returns the
 * saved place from the reply. The single method copies the location and address fields of the
 * component into a FavouritePlaceDetailsRequest. It wraps them with the contact and label in an
 * AddFavouriteRequest and serializes that with the shared json instance. It then takes
 * favouritePlaceAM out of the decoded FavouriteResponse.
 */
package fenrazo

import app.customer.Place2 as AddOrEditFavouriteComponent
import app.http.continuation.post
import app.json.JsonHolder.json
import app.network3.httpSerialize
import app.util3.HttpClientProvider
import fenrazo.cache.FavouriteService
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.AddFavouriteRequest
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.FavouritePlaceDetailsRequest
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.FavouritePlaceAM
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.FavouriteResponse
import `in`.porter.customerapp.shared.model.PorterContact
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.path

/**
 * Only the provider is kept; a client is taken from clientProvider.get() on each call rather than
 * stored.
 */
internal class HttpAddFavouriteService(
    private val clientProvider: HttpClientProvider
) : FavouriteService {

    override suspend fun addFavourite(
        favouritePlace: AddOrEditFavouriteComponent,
        label: String,
        contact: PorterContact,
    ): FavouritePlaceAM = clientProvider.get().post(
        json,
        FavouriteResponse.serializer(),
        SimpleApiException.serializer(),
    ) {
        // Every call in these favourite services sets this same host_type header to the OMS type.
        header("host_type", HostResolver.HostType.OMS.type)
        // The place details list the same fields in the same order as the edit call in
        // HttpFenraZoService, so both endpoints get the place in one shape. Only the label and
        // contact are passed alongside them.
        setBody(
            httpSerialize(
                AddFavouriteRequest(
                    FavouritePlaceDetailsRequest(
                        favouritePlace.location,
                        favouritePlace.maybeGetPorterAddress(),
                        favouritePlace.maybeGetAddressComponents(),
                        favouritePlace.doorStepAddress,
                        favouritePlace.locality,
                        favouritePlace.subLocality,
                        favouritePlace.pinCode,
                    ),
                    contact,
                    label,
                ),
                json,
                AddFavouriteRequest.serializer(),
            )
        )
        // The method returns just the favouritePlaceAM field of the reply; the rest of
        // FavouriteResponse is dropped.
        url { path("customer", "add_favourite") }
    }.favouritePlaceAM
}
