package deleteaccount

import app.account.AccountDeletionRepository
import app.cytetro.UpdateReducer
import app.http.continuation.post
import app.json.JsonHolder
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.data.entities.DeleteAccountRequest
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.data.entities.DeleteAccountResponse
import `in`.porter.customerapp.shared.network.SimpleApiException

class DeleteAccountRemoteSource(
    val httpClientProvider: HttpClientProvider
) : AccountDeletionRepository {
    /**
     * The HTTP client is taken from the provider on every call rather than held by this source.
     */
    override suspend fun requestAccountDeletion(request: DeleteAccountRequest): DeleteAccountResponse {
        // Success bodies decode as DeleteAccountResponse and error bodies as SimpleApiException,
        // each with its own serializer.
        return post<DeleteAccountResponse, SimpleApiException>(
            httpClientProvider.get(),
            JsonHolder.json,
            DeleteAccountResponse.serializer(),
            SimpleApiException.serializer(),
            UpdateReducer(request, 29)
        )
    }

}
