/*
 * Immutable pair of debug and release key strings for event security.
 */
package app.moengage

public data class EventSecurityConfigs(public val debugKey: String, public val releaseKey: String) {
}
