/*
 * Pairs a consent type with whether it is currently checked.
 */
package app.consent4

import userconsent.ConsentType

data class ConsentItem(
    val type: ConsentType,
    val isChecked: Boolean,
)
