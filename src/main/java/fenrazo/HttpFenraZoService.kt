/*
 * Calls the server for the customer's places: it fetches them, edits a favourite and deletes one,
 * each as a POST with a JSON body. Every method takes a client from the provider, sets the OMS
 * host_type header, serializes a request model with the shared json instance and posts it under a
 * customer/ path. Each call names a success serializer and SimpleApiException for errors.
 * getFenraZo returns the whole FenraZoAM, updateFavourite keeps only favouritePlaceAM, and
 * deleteFavourite does not return its Empty reply.
 */
package fenrazo

import app.customer.Place2 as AddOrEditFavouriteComponent
import app.http.continuation.post
import app.json.JsonHolder.json
import app.network3.httpSerialize
import app.util3.HttpClientProvider
import fenrazo.cache.FenraZoService
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.FenraZoAM
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.FavouritePlaceAM
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.FavouriteResponse
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.FenraZoRequest
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.DeleteFavouriteRequest
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.FavouritePlaceDetailsRequest
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.UpdateFavouriteRequest
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.path

internal class HttpFenraZoService(
    private val client: HttpClientProvider,
) : FenraZoService {

    /**
     * Both arguments, a null customerId included, go into the FenraZoRequest body unchanged; the
     * method does no checks of its own.
     */
    override suspend fun getFenraZo(customerId: Int?, shouldFetchPopularPlaces: Boolean): FenraZoAM {
        return client.get().post(json, FenraZoAM.serializer(), SimpleApiException.serializer()) {
            header("host_type", HostResolver.HostType.OMS.type)
            setBody(httpSerialize(FenraZoRequest(customerId, shouldFetchPopularPlaces), json, FenraZoRequest.serializer()))
            url { path("customer", "places") }
        }
    }

    /**
     * Only a FavouritePlace can be edited, not any AddOrEditFavouriteComponent, because the
     * request needs its uuid, contact and placeName.
     */
    override suspend fun updateFavourite(favouritePlace: AddOrEditFavouriteComponent.FavouritePlace): FavouritePlaceAM =
        client.get()
            .post(json, FavouriteResponse.serializer(), SimpleApiException.serializer()) {
                header("host_type", HostResolver.HostType.OMS.type)
                // The uuid leads the request and picks the favourite to change. placeName fills
                // the place the label takes in the add request, and the contact comes from the
                // place itself rather than from a parameter.
                setBody(
                    httpSerialize(
                        UpdateFavouriteRequest(
                            favouritePlace.uuid,
                            FavouritePlaceDetailsRequest(
                                favouritePlace.location,
                                favouritePlace.maybeGetPorterAddress(),
                                favouritePlace.maybeGetAddressComponents(),
                                favouritePlace.doorStepAddress,
                                favouritePlace.locality,
                                favouritePlace.subLocality,
                                favouritePlace.pinCode,
                            ),
                            favouritePlace.contact,
                            favouritePlace.placeName,
                        ),
                        json,
                        UpdateFavouriteRequest.serializer(),
                    )
                )
                // The edit body differs from the add body only by the leading uuid; the path is
                // edit_favourite instead of add_favourite.
                url { path("customer", "edit_favourite") }
            }.favouritePlaceAM

    /**
     * The UUID goes in a DeleteFavouriteRequest body; the reply is decoded as Empty and discarded.
     */
    override suspend fun deleteFavourite(placeUUID: String) {
        client.get()
            .post(json, Empty.serializer(), SimpleApiException.serializer()) {
                header("host_type", HostResolver.HostType.OMS.type)
                // placeUUID is sent as given through the named uuid argument.
                setBody(httpSerialize(DeleteFavouriteRequest(uuid = placeUUID), json, DeleteFavouriteRequest.serializer()))
                url { path("customer", "delete_favourite") }
            }
    }

    companion object
}
