package app.jaltero

/**
 * The factory passes this to the interactor unchanged, as errorParams.
 */
data class JalteRoParams(
    val errorType: ErrorType2,
    val errorTitle: String?,
    val errorDescription: String?,
    val canShowNewVehicleSelection: Boolean
) {

    enum class ErrorType2 {
        VEHICLE_RESTRICTED,
        VEHICLE_NOT_AVAILABLE
    }
}
