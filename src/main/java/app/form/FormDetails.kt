/*
 * Holds form input, where only the mobile number is non-null.
 */
package app.form

data class FormDetails(
    val mobile: String,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val gstin: String?,
    val companyName: String?,
    val gstAddress: String?
)
