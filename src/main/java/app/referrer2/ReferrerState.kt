/*
 * Closed set of referrer outcomes: uninitialized, none, a deeplink URL, an error, or already
 * processed.
 */
package app.referrer2

sealed class ReferrerState {
    data object Uninitialized : ReferrerState()

    data object NoReferrer : ReferrerState()

    data class Deeplink(val url: String) : ReferrerState()

    data class ReferrerError(val error: Throwable) : ReferrerState()

    data object ReferrerAlreadyProcessed : ReferrerState()
}
