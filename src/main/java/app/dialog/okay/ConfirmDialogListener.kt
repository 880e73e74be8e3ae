package app.dialog.okay

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

interface ConfirmDialogListener : Renderer2<CalneVikSuccessVM> {
    /**
     * The okay-tap flow.
     */
    suspend fun didTapOkay(): Flow<Unit>
}
