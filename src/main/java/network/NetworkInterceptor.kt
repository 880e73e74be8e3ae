/*
 * Reports a network request's start and end times, its parser and an outcome label of "error" or
 * "ok" to the session handler as a NetworkEvent. Each call reads the SDK options again, so
 * recording can be switched on or off between requests.
 */
package network

import event.NetworkEvent
import parser.RequestParser
import app.chat.provider.SessionManager2
import app.core.ServiceLocator
import app.util4.Logger2
import app.util4.SdkPreferences

class NetworkInterceptor {

    /**
     * Resolved from the service locator on first use, not when the interceptor is built.
     */
    private val sessionHandler : SessionManager2 by lazy { ServiceLocator.sessionHandler3 }

    private val tracker by lazy {    ServiceLocator.tracker2
    }

    companion object {
        private val TAG = NetworkInterceptor::class.java.simpleName
    }

    fun interceptError(start: Long, end: Long, requestParser: RequestParser){

        val options = SdkPreferences.options

        // A null options object counts as off, and because recordNetwork is compared with true,
        // only an explicit true lets the event through.
        if(options == null || options.recordNetwork != true){
            Logger2.log(10, TAG, "Cannot intercept because recordNetwork != true")
            return
        }

        sessionHandler.onNetworkEvent(NetworkEvent(start, end, "error", requestParser))

    }

    fun interceptSuccess(start: Long, end: Long, requestParser: RequestParser){

        val options = SdkPreferences.options

        if(options == null || options.recordNetwork != true){
            Logger2.log(10, TAG, "Cannot intercept because recordNetwork != true")
            return
        }

        sessionHandler.onNetworkEvent(NetworkEvent(start, end, "ok", requestParser))

    }



}
