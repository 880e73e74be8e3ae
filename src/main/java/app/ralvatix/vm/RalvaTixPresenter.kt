package app.ralvatix.vm

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The load assist item details sheet: renders its view model and reports dismiss taps.
 */
interface RalvaTixPresenter : Renderer2<RalvaTixItemDetailsVM> {
    fun onDismissClicked(): Flow<Unit>
}
