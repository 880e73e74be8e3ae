package tellaren

import optionaltext.OptionalText

/**
 * A null error means no error is currently set.
 */
internal data class TellaRenState(
    val quantity: OptionalText,
    val error: String?
)
