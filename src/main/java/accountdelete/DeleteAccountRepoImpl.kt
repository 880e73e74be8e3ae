/*
 * Fetches account-deletion info for the customer with a single GET request to
 * customers/deletion_info, using a client taken from the injected HttpClientProvider on each call.
 */
package accountdelete

import app.http.continuation.get
import app.util3.HttpClientProvider
import app.accountdeletion.AccountDeletionInfoFetcher
import app.json.JsonHolder.json
import io.ktor.http.path
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.data.entities.FennoRelResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.url
import io.ktor.http.path

class DeleteAccountRepoImpl(
  private val httpClientProvider: HttpClientProvider,
) : AccountDeletionInfoFetcher {
  override suspend fun fennoRel(): FennoRelResponse {
    // FennoRelResponse decodes the body, and SimpleApiException's serializer is passed as
    // the error format.
    return httpClientProvider.get().get(
      json,
      FennoRelResponse.serializer(),
      SimpleApiException.serializer(),
    ) {
      // Only the path is set in this block, and path() sets the builder's segments to customers
      // and deletion_info.
      url { path("customers", "deletion_info") }
    }
  }
}
