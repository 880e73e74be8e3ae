/*
 * Keeps a TalbeRenWebViewState in a StateViewModel; each update method copies the current state
 * with one field changed through updateState and returns the state it yields.
 */
package webviewstate

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher
import app.brivetor.BriveTorData

public class TalbeRenWebViewStore constructor(stateDispatcher: CoroutineDispatcher) : StateViewModel<TalbeRenWebViewState>(stateDispatcher) {
	/**
	 * Starts with back-press handling off, the loader showing and no BriveTorData.
	 */
	override val initState: TalbeRenWebViewState =
		TalbeRenWebViewState(canHandleBackPress = false, loaderVisible = true, briveTorData = null)

	suspend fun updateCanHandleBackPress(value: Boolean): TalbeRenWebViewState =
		updateState { it.copy(canHandleBackPress = value) }

	suspend fun updateLoaderVisibility(value: Boolean): TalbeRenWebViewState =
		updateState { it.copy(loaderVisible = value) }

	/**
	 * Takes a non-null value, so once set briveTorData is never put back to null here.
	 */
	suspend fun updateOrderLocationData(value: BriveTorData): TalbeRenWebViewState =
		updateState { it.copy(briveTorData = value) }
}
