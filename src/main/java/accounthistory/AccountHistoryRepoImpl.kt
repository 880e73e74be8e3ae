package accounthistory

import `in`.porter.customerapp.shared.repos.accounthistory.data.model.AccountHistoryRequest
import account.AccountHistory
import app.accounthistory.api.AccountHistoryService
import app.state7.DependentValueState
import app.torvedor.pnm.MultiCaseFunction
import kotlin.coroutines.CoroutineContext

class AccountHistoryRepoImpl(
    coroutineContext: CoroutineContext,
    initVal: AccountHistory,
    val service: AccountHistoryService
) : DependentValueState<AccountHistory>(
    parents = emptyList(),
    initVal = initVal,
    coroutineContext = coroutineContext
), AccountHistoryRepo {

    override suspend fun refresh(request: AccountHistoryRequest) {
        callAndUpdate(
            {
                service.getAccountHistory(request)
            },
            MultiCaseFunction(15)
        )
    }
}
