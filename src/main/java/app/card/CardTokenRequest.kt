package app.card

import com.garvatro.components.card.operations.tokenisation.network.model.TokenRequest

/**
 * Data class containing the information to initiate Card Tokenization process.
 *
 * @param tokenRequest to issue the tokenization process.
 * @param onSuccess callback that will be notified on tokenization success.
 * @param onFailure callback that will be notified on tokenization failure.
 */
data class CardTokenRequest(
    val tokenRequest: TokenRequest,
    val onSuccess: () -> Unit,
    val onFailure: () -> Unit
)
