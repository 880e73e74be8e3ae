/*
 * Holds the current AccountHistory value and reloads it on refresh, which takes a
 * default-constructed request when none is given.
 */
package accounthistory

import `in`.porter.customerapp.shared.repos.accounthistory.data.model.AccountHistoryRequest
import account.AccountHistory
import app.state7.ValueHolder

interface AccountHistoryRepo : ValueHolder<AccountHistory> {
    suspend fun refresh(request: AccountHistoryRequest = AccountHistoryRequest())
}
