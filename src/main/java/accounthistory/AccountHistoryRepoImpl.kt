/*
 * Backs the account history repository with a dependent value state that has no repository
 * dependencies and reloads its data from the remote service.
 */
package accounthistory

import `in`.porter.customerapp.shared.repos.accounthistory.data.model.AccountHistoryRequest
import `in`.porter.customerapp.shared.repos.accounthistory.data.model.toDM
import account.AccountHistory
import app.accounthistory.api.AccountHistoryService
import app.state7.DependentValueState
import kotlin.coroutines.CoroutineContext

class AccountHistoryRepoImpl(
    coroutineContext: CoroutineContext,
    initVal: AccountHistory,
    val service: AccountHistoryService
) : DependentValueState<AccountHistory>(
    repoDependencies = emptyList(),
    initVal = initVal,
    scope = coroutineContext
), AccountHistoryRepo {

    override suspend fun refresh(request: AccountHistoryRequest) {
        // The first lambda fetches history for the given request. The second maps the service
        // response to the domain model with toDM.
        callAndUpdate(
            {
                service.getAccountHistory(request)
            },
            { it.toDM() }
        )
    }
}
