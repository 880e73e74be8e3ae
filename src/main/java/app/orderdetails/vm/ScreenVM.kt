/*
 * Models the three screen states: loading, error with retry text, and live with order details.
 */
package app.orderdetails.vm

/**
 * Each subtype overrides screenTitle so it joins the data class equality and copy.
 */
sealed class ScreenVM(open val screenTitle: String) {
    data class LoadingVM(override val screenTitle: String) : ScreenVM(screenTitle)

    data class ErrorVM(
        override val screenTitle: String,
        val retryHeader: String,
        val retryMsg: String,
        val retryBtnLabel: String
    ) : ScreenVM(screenTitle)

    data class LiveVM(
        override val screenTitle: String,
        val orderDetailVM: OrderDetailVM
    ) : ScreenVM(screenTitle)
}
