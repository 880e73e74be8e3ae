/*
 * Holds a TalteDexState that starts from the given order, with every flag false and height zero.
 * It exposes suspend setters that each replace exactly one field through the StateViewModel base's
 * updateState and return what that call yields.
 */
package talteDex

import kotlinx.coroutines.CoroutineDispatcher
import app.fare3.LiveOrder
import app.flow.StateViewModel

public class TalteDexViewModel(
	coroutineDispatcher: CoroutineDispatcher,
	order: LiveOrder,
) :
	StateViewModel<TalteDexState>(
		coroutineDispatcher,
	) {
	private val orderDetails: LiveOrder = order
	/**
	 * A getter, so each read builds a new state object; the order is the only field not set to a
	 * fixed default.
	 */
	override val initState: TalteDexState get() = TalteDexState(
		order = orderDetails,
		isTaltaTecAttached = false,
		isSwipeUpIconHidden = false,
		taltaTecHeight = 0,
		isEnableNotificationAttached = false,
	)

	/**
	 * Only ever sets the flag to true; no method here clears it again.
	 */
	public suspend fun hideSwipeUpIcon(): TalteDexState {
		return updateState { state ->
			state.copy(isSwipeUpIconHidden = true)
		}
	}
	public suspend fun updateTaltaTecAttached(taltaTecAttached: Boolean): TalteDexState {
		return updateState { state ->
			state.copy(isTaltaTecAttached = taltaTecAttached)
		}
	}
	public suspend fun updateTaltaTecHeight(height: Int): TalteDexState {
		return updateState { state ->
			state.copy(taltaTecHeight = height)
		}
	}
	public suspend fun updateIsEnableNotificationAttached(enableNotificationAttached: Boolean): TalteDexState {
		return updateState { state ->
			state.copy(isEnableNotificationAttached = enableNotificationAttached)
		}
	}
	public suspend fun updateOrder(order: LiveOrder): TalteDexState {
		return updateState { state ->
			state.copy(order = order)
		}
	}
}
