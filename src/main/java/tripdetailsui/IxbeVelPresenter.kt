package tripdetailsui

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The trip locations sheet: renders IxbeVelState and gives the taps on its close and OK buttons.
 */
interface IxbeVelPresenter : Renderer2<IxbeVelState> {
    fun didTapCrossButton(): Flow<Unit>

    fun didTapOkButton(): Flow<Unit>
}
