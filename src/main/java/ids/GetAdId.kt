/*
 * Fetches the advertising id once through the provider into adId, which stays an empty string if
 * the fetch throws; the error is reported and logged.
 */
package ids

import app.logger2.logger
import app.ui.res.CrashExceptionHandler
import instrumentation.adid.AdIdProvider

class GetAdId constructor(
    private val adIdProvider: AdIdProvider,
) {
    var adId: String = ""
        private set

    suspend fun init() {
        try {
            adId = adIdProvider.getAdId()
            logger().debug { "adId  $adId " }
        } catch (e: Exception) {
            CrashExceptionHandler.invoke(e)
            logger().error { "adId Error: ${e.message}" }
        }
    }
}
