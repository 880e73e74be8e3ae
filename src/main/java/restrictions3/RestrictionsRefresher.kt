/*
 * Refreshes the restrictions repository with the given source, skipping the call while its status
 * is LIVE.
 */
package restrictions3

import app.restrictions2.RestrictionsRepository
import app.status.ConnectionState

class RestrictionsRefresher(
    private val restrictionsRepo: RestrictionsRepository,
) {

    suspend operator fun invoke(source: Int?) {
        // Restrictions are already live
        if (restrictionsRepo.currStatus == ConnectionState.LIVE) return

        restrictionsRepo.refresh(source)
    }
}
