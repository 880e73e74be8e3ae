package app.canceltrip.ui

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The cancel trip screen: renders CancelTripVM and gives each user action as a flow.
 */
interface CancelTripPresenter : Renderer2<CancelTripVM> {
    fun commentChanged(): Flow<String>

    fun didSelectReason(): Flow<Int>

    fun didTapBack(): Flow<Unit>

    fun didTapSubmit(): Flow<Unit>

    fun didDismiss(): Flow<Unit>
}
