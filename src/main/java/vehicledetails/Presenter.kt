package vehicledetails

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The new-vehicle details sheet as its interactor sees it: it renders the sheet and reports its
 * dismissal and okay taps.
 */
interface Presenter : Renderer2<FendaTraVM> {
    fun didDismiss(): Flow<Unit>

    fun didTapOkayBtn(): Flow<Unit>
}
