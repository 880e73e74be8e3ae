/*
 * Carries a tapped consent row's type and its checked flag.
 */
package userconsent

data class ConsentItemClicked(
    val type: ConsentType,
    val isChecked: Boolean
)
