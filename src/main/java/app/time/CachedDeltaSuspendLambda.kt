/*
 * Reads stored KEY_DELTA milliseconds as a Duration2, null when absent.
 */
package app.time

import app.duration2.Duration2

private suspend fun DateTimeUtilityRepoImpl.cachedDelta(): Duration2? {
    return dateTimeUtilityPrefs.readLong("KEY_DELTA")?.let { Duration2.fromMilliseconds(it) }
}
