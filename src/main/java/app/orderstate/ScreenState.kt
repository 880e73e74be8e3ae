/*
 * Models the order screen as an error, live or loading state.
 */
package app.orderstate

/**
 * Each subclass overrides screenTitle and passes it up, so a title can be read from any state
 * without matching on its type.
 */
sealed class ScreenState(open val screenTitle: String) {
    data class ErrorVM(
        override val screenTitle: String,
        val retryHeader: String,
        val retryMsg: String,
        val retryBtnLabel: String,
    ) : ScreenState(screenTitle)

    data class LiveVM(
        override val screenTitle: String,
        val orderDetailsVM: OrderDetailsVM,
    ) : ScreenState(screenTitle)

    data class LoadingVM(
        override val screenTitle: String,
    ) : ScreenState(screenTitle)
}
