// Stand-in for the MoEngage SDK's shared executor holder (the SDK is not served by any registry): one
// pool of daemon threads for the SDK's background writes.
package executors

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AppExecutors {
    companion object {
        val executor: ExecutorService = Executors.newCachedThreadPool { r ->
            Thread(r, "MoEngageGlobal").apply { isDaemon = true }
        }
    }
}
