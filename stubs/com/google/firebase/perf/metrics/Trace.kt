// Stand-in for Firebase Performance's Trace (the SDK is not served by any registry): it reports to no
// service, so starting and stopping it records nothing.
package com.google.firebase.perf.metrics

class Trace internal constructor() {
    fun start() {}

    fun stop() {}
}
