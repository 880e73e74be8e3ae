package app.device3

/**
 * One input device's name and vendor. Equality compares both.
 */
internal data class InputDeviceData(
    val name: String,
    val vendor: String,
)
