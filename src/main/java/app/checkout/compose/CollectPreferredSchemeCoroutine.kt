/*
 * Collects the preferred card scheme flow with a PreferredCardSchemeCollector bound to the same
 * view model, suspending while collection runs.
 */
package app.checkout.compose

suspend fun CollectPreferredSchemeCoroutine(viewModel: CardSchemeViewModel) {
    val preferredCardScheme = viewModel.paymentStateManager.preferredCardScheme
    val collector = PreferredCardSchemeCollector(viewModel)
    preferredCardScheme.collect(collector)
}
