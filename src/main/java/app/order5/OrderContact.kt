/*
 * Holds a contact's name and number; either may be null.
 */
package app.order5

data class OrderContact(
    val name: String?,
    val number: String?,
)
