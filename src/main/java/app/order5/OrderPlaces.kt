/*
 * Text forms of a place: required address plus optional uuid, doorstep, saved-address strings.
 */
package app.order5

data class OrderPlaces(
    val uuid: String?,
    val doorStepAddress: String?,
    val savedAddress: String?,
    val address: String,
)
