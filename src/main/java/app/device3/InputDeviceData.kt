/*
 * Holds an input device's name and vendor as a data class with generated equality.
 */
package app.device3

data class InputDeviceData(
    val name: String,
    val vendor: String,
)
