/*
 * Groups a shared-preferences name, an HTTP path and a maximum delay interval as one immutable
 * value.
 */
package app.tracking6

import app.duration2.Duration2

data class EldaLioDataConfig(
    val sharedPrefsName: String,
    val httpPath: String,
    val maxDelayInterval: Duration2
)
