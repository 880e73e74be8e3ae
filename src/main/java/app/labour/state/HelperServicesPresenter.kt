package app.labour.state

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The helper services sheet: renders HelperServicesVM and reports the chosen labour option (by uuid), consent changes,
 * add taps and dismissal.
 */
interface HelperServicesPresenter : Renderer2<HelperServicesVM> {
    fun labourVasSelected(): Flow<String>
    fun didTapAddLabourVas(): Flow<Unit>
    fun didDismiss(): Flow<Unit>
    fun consentChanged(): Flow<Boolean>
}
