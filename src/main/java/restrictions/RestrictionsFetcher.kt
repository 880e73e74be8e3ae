package restrictions

import `in`.porter.customerapp.shared.root.restrictions.data.model.RestrictionsResponse

/**
 * Fetches the geo restrictions of a restrictions version.
 */
internal interface RestrictionsFetcher {
    suspend fun fetchRestrictions(version: Int?): RestrictionsResponse
}
