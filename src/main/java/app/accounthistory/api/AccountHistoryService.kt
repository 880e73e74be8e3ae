package app.accounthistory.api

import `in`.porter.customerapp.shared.repos.accounthistory.data.model.AccountHistoryAM
import `in`.porter.customerapp.shared.repos.accounthistory.data.model.AccountHistoryRequest

/**
 * Fetches the customer's account history from the backend.
 */
interface AccountHistoryService {
    suspend fun getAccountHistory(request: AccountHistoryRequest): AccountHistoryAM
}
