/*
 * Builds an ActionWithAttributes by passing the receiver flow through viewClicksThrottle and
 * pairing the result with the given interaction type.
 */
package app.action2

import app.state9.viewClicksThrottle
import kotlinx.coroutines.flow.Flow

fun <T> Flow<T>.toActionWithAttributes(
    actionableViewType: InteractionType
): ActionWithAttributes<T> {
    return ActionWithAttributes(
        viewClicksThrottle(),
        actionableViewType,
    )
}
