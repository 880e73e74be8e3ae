/*
 * Geocoding failure with a status and an optional message that can be thrown.
 */
package geocoding2

data class GeoCodingError(
    val status: String,
    val errorMsg: String?
) : Throwable()
