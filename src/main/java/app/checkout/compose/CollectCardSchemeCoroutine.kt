/*
 * Feeds each card scheme from the state manager into CardSchemeCollector, which rebuilds the icon
 * styles.
 */
package app.checkout.compose

suspend fun CollectCardSchemeCoroutine(viewModel: CardSchemeViewModel) {
    val cardScheme = viewModel.paymentStateManager.cardScheme

    val collector = CardSchemeCollector(viewModel)
    cardScheme.collect(collector)
}
