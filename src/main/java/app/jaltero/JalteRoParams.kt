/*
 * Carries the error kind, an optional title and description, and whether new vehicle selection can
 * be offered.
 */
package app.jaltero

data class JalteRoParams(
    val errorType: ErrorType,
    val errorTitle: String?,
    val errorDescription: String?,
    val canShowNewVehicleSelection: Boolean
) {

    enum class ErrorType {
        VEHICLE_RESTRICTED,
        VEHICLE_NOT_AVAILABLE
    }
}
