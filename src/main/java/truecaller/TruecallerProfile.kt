/*
 * Holds an auth token, first and last name, phone number and optional email.
 */
package truecaller

data class TruecallerProfile(
    val authToken: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val email: String?
)
