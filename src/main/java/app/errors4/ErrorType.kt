/*
 * Maps AppError values to fixed string labels; each when is exhaustive over a sealed type, so a
 * new subclass makes this fail to compile until it gets a branch.
 */
package app.errors4

fun AppError.toErrorType() : String {
    return when (this) {
        is AppError.LocationError -> "location"
        is AppError.HardAppUpdate -> "app_update"
        is AppError.NoError -> "no_error"
        is AppError.BlackListed -> "customer_blacklisted"
    }
}

/**
 * On a value typed as LocationError, this more specific extension is chosen over the AppError one,
 * giving the finer label.
 */
fun AppError.LocationError.toErrorType(): String {
    return when (this) {
        is AppError.LocationError.NoLocationPermission -> "permission"
        is AppError.LocationError.NoDeviceLocation -> "gps_off"
        is AppError.LocationError.NoPickupLocation -> "no_initial_location"
        is AppError.LocationError.NoPickupPlace -> "geocoding"
    }
}
