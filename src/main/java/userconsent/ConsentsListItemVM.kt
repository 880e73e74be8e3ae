/*
 * Holds one consent row's title and checked state, keyed by type.
 */
package userconsent

data class ConsentsListItemVM(
    val type: ConsentType,
    val title: String,
    val isChecked: Boolean
)
