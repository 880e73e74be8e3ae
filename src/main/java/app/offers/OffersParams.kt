/*
 * Holds two Boolean flows handed to the offers interactor as its params.
 */
package app.offers

import kotlinx.coroutines.flow.Flow

data class OffersParams(
    val offersVisibilityStream: Flow<Boolean>,
    val offerDetailsVisibilityStream: Flow<Boolean>,
)
