/*
 * Holds the title, description and both button labels for the short-trip warning.
 */
package drop.warning

data class ShortTripWarningVM(
    val title: String,
    val description: String,
    val goBackBtnLabel: String,
    val proceedBtnLabel: String
)
