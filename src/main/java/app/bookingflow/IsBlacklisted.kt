/*
 * Reports blacklisted when the first value of the blacklist info flow is non-null; an empty flow
 * gives false.
 */
package app.bookingflow

import app.blacklist.BlackListInfoObserver
import kotlinx.coroutines.flow.firstOrNull

class IsBlacklisted(
    private val blackListInfoRepo: BlackListInfoObserver
) {

    suspend operator fun invoke(): Boolean {
        return blackListInfoRepo.values.firstOrNull() != null
    }
}
