/*
 * Says whether location should be published; uploadTs defaults to zero when omitted.
 */
package app.driver.location

data class DriverLocationConfig(
    val shouldPublishLocation: Boolean,
    val uploadTs: Long = 0L
)
