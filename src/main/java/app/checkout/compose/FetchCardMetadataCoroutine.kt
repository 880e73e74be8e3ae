/*
 * Requests metadata for a card number through the repository and stores the result in the state
 * manager's card metadata, where anything collecting that flow receives it.
 */
package app.checkout.compose

import com.garvatro.components.card.operations.network.model.CardMetaDataRequest
import kotlinx.coroutines.flow.update

suspend fun FetchCardMetadataCoroutine(viewModel: CardSchemeViewModel, cardNumber: String) {
    val cardMetaDataRepository = viewModel.cardMetaDataRepository
    val request = CardMetaDataRequest(cardNumber)

    cardMetaDataRepository.sendCardMetaDataRequest(request)
        .onSuccess {
            viewModel.paymentStateManager.cardMetadata.value = it
        }
        .onFailure {
            // A failed request sets the metadata to null, so metadata from an earlier request does
            // not remain.
            viewModel.paymentStateManager.cardMetadata.update { null }
        }
}
