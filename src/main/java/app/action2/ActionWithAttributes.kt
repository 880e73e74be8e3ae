/*
 * Pairs a flow of actions with the interaction type that produced it.
 */
package app.action2

import kotlinx.coroutines.flow.Flow

data class ActionWithAttributes<T>(
    val actionStream: Flow<T>,
    val actionableViewType: InteractionType,
)
