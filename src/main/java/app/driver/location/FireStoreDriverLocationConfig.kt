/*
 * Wraps a location config as a string-keyed map.
 */
package app.driver.location

data class FirestoreDriverLocationConfig(
    val locationConfig: Map<String, Any>
){
    /**
     * Map keys are fixed strings, so renaming a DriverLocationConfig field leaves the keys
     * unchanged.
     */
    constructor(driverLocationConfig: DriverLocationConfig) : this(
        mapOf(
            "should_upload_location" to driverLocationConfig.shouldPublishLocation,
            "upload_ts" to driverLocationConfig.uploadTs
        )
    )
}
