package errorstate

/**
 * Records whether the device's location service is off; the location checks of the logged-in
 * shell set it after each check.
 */
interface LocationServiceErrorRepo2 {
    fun updateIsError(isError: Boolean)
}
