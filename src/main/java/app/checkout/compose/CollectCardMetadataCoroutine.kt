/*
 * Collects the card metadata flow, handing each value to a CardMetadataCollector built from the
 * view model.
 */
package app.checkout.compose

suspend fun CollectCardMetadataCoroutine(viewModel: CardSchemeViewModel) {
    val cardMetadata = viewModel.paymentStateManager.cardMetadata
    val callback = CardMetadataCollector(viewModel)
    cardMetadata.collect(callback)
}
