package app.contactus

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The contact-us sheet: it renders a ContactUsBottomSheetVM and reports the close, call and email
 * taps and the sheet collapsing.
 */
interface ContactUsBottomSheetPresenter : Renderer2<ContactUsBottomSheetVM> {
    suspend fun didCollapsed(): Flow<Unit>
    suspend fun didTapCloseBtn(): Flow<Unit>
    suspend fun didTapContactUs(): Flow<Unit>
    suspend fun didTapEmailUs(): Flow<Unit>
}
