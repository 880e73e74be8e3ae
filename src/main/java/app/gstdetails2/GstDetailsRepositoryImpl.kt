/*
 * Implements GstDetailsRepository over HTTP. Each method takes a client from the provider, sends
 * one request whose path is built by UrlPathBuilder with a numeric argument, and decodes the reply
 * with the shared json instance into the response type, using SimpleApiException as the error
 * serializer. Create uses POST, the fetch uses GET with the user id and token added to the path,
 * and delete and status update both use PATCH with the request object as the body.
 */
package app.gstdetails2

import app.http.continuation.get
import app.http.continuation.patch
import app.http.continuation.post
import app.json.JsonHolder.json
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.valtevia.data.model.CreateGSTDetailsRequest
import `in`.porter.customerapp.shared.loggedin.valtevia.data.model.CreateGSTDetailsResponse
import `in`.porter.customerapp.shared.loggedin.valtevia.data.model.DeleteGSTDetailsRequest
import `in`.porter.customerapp.shared.loggedin.valtevia.data.model.DeleteGSTDetailsResponse
import `in`.porter.customerapp.shared.loggedin.valtevia.data.model.GSTDetailsResponse
import `in`.porter.customerapp.shared.loggedin.valtevia.data.model.UpdateStatusGSTDetailsRequest
import `in`.porter.customerapp.shared.loggedin.valtevia.data.model.UpdateStatusGSTDetailsResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.setBody
import io.ktor.http.appendPathSegments
import network.requests.UrlPathBuilder

class GstDetailsRepositoryImpl(
  private val clientProvider: HttpClientProvider,
) : GstDetailsRepository {

  override suspend fun createGSTDetails(request: CreateGSTDetailsRequest): CreateGSTDetailsResponse {
    return clientProvider.get().post(
      json,
      CreateGSTDetailsResponse.serializer(),
      SimpleApiException.serializer(),
    ) { url { UrlPathBuilder(21)(this, it) }; setBody(request) }
  }

  override suspend fun getGSTDetails(userId: String, userToken: String): GSTDetailsResponse {
    // userId and then userToken are appended after the builder's path, so swapping them changes
    // the URL.
    return clientProvider.get().get(
      json,
      GSTDetailsResponse.serializer(),
      SimpleApiException.serializer(),
    ) { url { UrlPathBuilder(24)(this, it); appendPathSegments(userId, userToken) } }
  }

  override suspend fun deleteGSTDetails(request: DeleteGSTDetailsRequest): DeleteGSTDetailsResponse {
    // Deletion goes through PATCH rather than DELETE, with the request object sent as the body.
    return clientProvider.get().patch(
      json,
      DeleteGSTDetailsResponse.serializer(),
      SimpleApiException.serializer(),
    ) { url { UrlPathBuilder(22)(this, it) }; setBody(request) }
  }

  override suspend fun updateStatusGSTDetails(request: UpdateStatusGSTDetailsRequest): UpdateStatusGSTDetailsResponse {
    return clientProvider.get().patch(
      json,
      UpdateStatusGSTDetailsResponse.serializer(),
      SimpleApiException.serializer(),
    ) { url { UrlPathBuilder(23)(this, it) }; setBody(request) }
  }

  companion object
}
