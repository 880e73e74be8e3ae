package fenrazo

import app.customer.Place2 as AddOrEditFavouriteComponent
import app.http.continuation.post
import app.json.JsonHolder.json
import app.util3.HttpClientProvider
import fenrazo.cache.FavouriteService
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.FavouritePlaceAM
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.FavouriteResponse
import `in`.porter.customerapp.shared.model.PorterContact
import `in`.porter.customerapp.shared.network.SimpleApiException

internal class HttpAddFavouriteService(
    private val clientProvider: HttpClientProvider
) : FavouriteService {

    /**
     * Only favouritePlaceAM is returned from the response; an error body is decoded as
     * SimpleApiException.
     */
    override suspend fun addFavourite(
        favouritePlace: AddOrEditFavouriteComponent,
        label: String,
        contact: PorterContact,
    ): FavouritePlaceAM = clientProvider.get().post(
        json,
        FavouriteResponse.serializer(),
        SimpleApiException.serializer(),
    ) {
        // Place, label and contact go together in one request body.
        body = PlacesRequestMapperNew(favouritePlace, label, contact)
        // Both url assignments are skipped when url is null.
        url?.set(host = "https://")
        url?.path =
            PORTER_APIS_V_PART + "customer/add_favourite"
    }.favouritePlaceAM
}
