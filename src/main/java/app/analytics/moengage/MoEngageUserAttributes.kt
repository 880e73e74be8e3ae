/*
 * User contact and name details; only the mobile number is non-null.
 */
package app.analytics.moengage

data class MoEngageUserAttributes(
    val mobileNumber: String,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val displayName: String?
)
