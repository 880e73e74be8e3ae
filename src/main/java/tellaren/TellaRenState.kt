/*
 * Holds a goods quantity as OptionalText and a nullable error message.
 */
package tellaren

import optionaltext.OptionalText

data class TellaRenState(
    val quantity: OptionalText,
    val error: String?
)
