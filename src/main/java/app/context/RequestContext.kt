/*
 * Bundles a coroutine scope, a network logger and an analytics logger passed in at construction.
 */
package app.context

import app.logging.NetworkLogger
import kotlinx.coroutines.CoroutineScope

class RequestContext(val scope: CoroutineScope,
                     val apiLogger: NetworkLogger,
                     path: String,
                     val analytics: StringsLogger) {

}
