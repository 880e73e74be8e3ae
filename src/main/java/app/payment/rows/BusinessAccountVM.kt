/*
 * Holds display-ready values for the business-account row; AccountStatus picks the active or
 * inactive icon, and a null errorMsg means there is no error to show.
 */
package app.payment.rows

data class BusinessAccountVM(
    val businessIcon: AccountStatus,
    val title: String,
    val titleOpacity: Float,
    val name: String,
    val nameOpacity: Float,
    val statusTxt: String,
    val statusLytVisibility: Boolean,
    val errorMsg: String?
) {
    enum class AccountStatus {
        Active,
        Inactive
    }
}
