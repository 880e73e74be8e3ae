// Stand-in for Firebase Performance's FirebasePerfUrlConnection (the SDK is not served by any
// registry): connections are handed back as they are, with nothing recorded.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
