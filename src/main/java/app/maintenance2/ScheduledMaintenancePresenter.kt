package app.maintenance2

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The scheduled maintenance sheet as its interactor sees it: it renders the sheet and reports taps
 * on its go-back button.
 */
interface ScheduledMaintenancePresenter : Renderer2<ScheduledValbeLioVM> {
  fun didTapGoBack(): Flow<Unit>
}
