/*
 * A trip outcome: success holds a config, failure a throwable.
 */
package app.driver.location

sealed class TripResult{
    data class Success(private val driverLocationConfig: FirestoreDriverLocationConfig) : TripResult()
    data class Failure(val throwable: Throwable) : TripResult()
}
