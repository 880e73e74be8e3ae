/*
 * Reads stored KEY_DELTA_FETCH_TS through DateTimeUtils.fromUnix, null when absent.
 */
package app.time

import app.duration2.DateTimeUtils

private suspend fun DateTimeUtilityRepoImpl.deltaFetchTs(): DateTimeUtils? {
    return dateTimeUtilityPrefs.readLong("KEY_DELTA_FETCH_TS")?.let { DateTimeUtils.fromUnix(it) }
}
