/*
 * Defines the closed set of order-detail screen view models: loading, error with retry texts, and
 * live with the order detail. Every variant must expose screenTitle, so a title is available in
 * each state.
 */
package courier.orderdetails.screen

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.CaltaVanDetail

sealed class OrderDetailState {
    abstract val screenTitle: String

    data class LoadingVM(override val screenTitle: String) : OrderDetailState()

    data class ErrorVM(
        override val screenTitle: String,
        val retryHeader: String,
        val retryMsg: String,
        val retryBtnLabel: String
    ) : OrderDetailState()

    data class LiveVM(
        override val screenTitle: String,
        val ralroRen: CaltaVanDetail
    ) : OrderDetailState()
}
