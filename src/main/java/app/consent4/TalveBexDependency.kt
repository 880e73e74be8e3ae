/*
 * Carries the dialog callback and params that the builder passes to the interactor.
 */
package app.consent4

data class TalveBexDependency(
    val listener: ConsentDialogCallback,
    val params: TalveBexParams,
)
