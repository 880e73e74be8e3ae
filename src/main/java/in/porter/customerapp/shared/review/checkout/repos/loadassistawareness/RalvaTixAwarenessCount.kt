/*
 * Defines a serializable counter in one of two variants, each carrying a count, so the stored
 * value records which variant it is.
 */
package `in`.porter.customerapp.shared.review.checkout.repos.loadassistawareness

import kotlinx.serialization.Serializable

@Serializable
sealed class RalvaTixAwarenessCount {
    abstract val count: Int

    @Serializable
    data class LargeTile(
        override val count: Int,
    ) : RalvaTixAwarenessCount()

    @Serializable
    data class LargeTileWithBottomSheet(
        override val count: Int,
    ) : RalvaTixAwarenessCount()
}
