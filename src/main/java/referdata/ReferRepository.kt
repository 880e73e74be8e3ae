package referdata

import `in`.porter.customerapp.shared.loggedin.profile.refer.data.models.ReferResponse

/**
 * Fetches the text the customer shares when referring; HttpReferService implements it.
 */
interface ReferRepository {
    suspend fun fetchReferText(): ReferResponse
}
