/*
 * Sends an account history request as a POST to customers/account_history.json and decodes the
 * reply as AccountHistoryAM, or as SimpleApiException when the call fails.
 */
package app.accounthistory.api

import app.check.Helpers
import app.http.continuation.post
import app.json.JsonHolder
import app.network3.httpSerialize
import app.util3.HttpClientProvider
import hosts.HostResolver
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.repos.accounthistory.data.model.AccountHistoryAM
import `in`.porter.customerapp.shared.repos.accounthistory.data.model.AccountHistoryRequest
import io.ktor.client.request.setBody
import io.ktor.http.path

class AccountHistoryApi(
    private val httpClient: HttpClientProvider
) : AccountHistoryService {

    override suspend fun getAccountHistory(request: AccountHistoryRequest): AccountHistoryAM {
        // The config block marks the request with the OMS host type, then serializes the body with
        // the Json instance that Helpers.setJsonHeader returns, so the header setup has to run
        // before setBody.
        return httpClient.get().post(
            json = JsonHolder.json,
            deserializerSuccess = AccountHistoryAM.serializer(),
            deserializerFailure = SimpleApiException.serializer(),
            config = {
                // Builds the account history call from the request
                url { path("customers", "account_history.json") }
                val json = Helpers.setJsonHeader(HostResolver.HostType.OMS, this, "host_type")
                setBody(request.httpSerialize(json, AccountHistoryRequest.serializer()))
            }
        )
    }

}
