/*
 * Pairs the amount-entry params with the listener the interactor receives.
 */
package app.alrorel

data class EnterCodAmountDependency(
    val params: EnterCodAmountParams,
    val listener: ContinueListener
)
