/*
 * Three roles a user can take: booker, sender and receiver.
 */
package `in`.porter.customerapp.shared.model

enum class UserPersona {
    BOOKER,
    SENDER,
    RECEIVER
}
