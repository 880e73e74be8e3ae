/*
 * Base store for a live order's detail state, seeded with initState and changed through
 * updateState.
 */
package app.alnezo

import app.fare3.LiveOrder
import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

open class OrderStateStore(
    coroutineDispatcher: CoroutineDispatcher,
    public val order: LiveOrder
) : StateViewModel<MibeRenDetailsState>(coroutineDispatcher) {

    /**
     * A getter, so each read builds a new state from the current order with every flag false,
     * counts zero, the book-any-vehicle section hidden and nullable fields null.
     */
    override val initState: MibeRenDetailsState get() = MibeRenDetailsState(
        order,
        false,
        false,
        0,
        false,
        BookAnyVehicleSection(false, null),
        null,
        null,
        false,
        false,
        false,
        Pair(false, false),
        null,
        0.0,
        false,
        0.0,
        false,
        null,
        null,
        null,
        false,
        false
    )

    public suspend fun updateIsFreeWaitingTimeOver(isFreeWaitingTimeOver: Boolean) = updateState {
        it.copy(isFreeWaitingTimeOver = isFreeWaitingTimeOver)
    }
}
