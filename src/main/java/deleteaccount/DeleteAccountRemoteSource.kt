/*
 * Sends an account-deletion request as a POST to the customers/deletion_request path and returns
 * the decoded reply, implementing AccountDeletionRepository with the client from
 * HttpClientProvider.
 */
package deleteaccount

import app.account.AccountDeletionRepository
import app.http.continuation.post
import app.json.JsonHolder
import app.check.Helpers
import app.network3.httpSerialize
import hosts.HostResolver
import io.ktor.client.request.setBody
import io.ktor.http.path
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.data.entities.DeleteAccountRequest
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.data.entities.DeleteAccountResponse
import `in`.porter.customerapp.shared.network.SimpleApiException

class DeleteAccountRemoteSource(
    val httpClientProvider: HttpClientProvider
) : AccountDeletionRepository {
    override suspend fun requestAccountDeletion(request: DeleteAccountRequest): DeleteAccountResponse {
        // post is given one serializer for DeleteAccountResponse and one for SimpleApiException.
        return httpClientProvider.get().post(JsonHolder.json, DeleteAccountResponse.serializer(), SimpleApiException.serializer()) {
            url { path("customers", "deletion_request") }
            // setJsonHeader works on this request builder with the gateway host type. The Json it
            // returns is the one that encodes the body, so this call must come before setBody.
            val json = Helpers.setJsonHeader(HostResolver.HostType.CUSTOMERAPP_GATEWAY, this, "host_type")
            setBody(request.httpSerialize(json, DeleteAccountRequest.serializer()))
        }
    }

}
