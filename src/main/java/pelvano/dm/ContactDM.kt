/*
 * Pairs a contact name with a number, both required and non-null.
 */
package pelvano.dm

data class ContactDM(
    val name: String,
    val number: String
)
