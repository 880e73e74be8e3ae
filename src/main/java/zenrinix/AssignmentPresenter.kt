package zenrinix

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The driver assignment time sheet as its interactor sees it: it renders the two options and the
 * continue button, and reports taps on them.
 */
interface AssignmentPresenter : Renderer2<ZenriNixTimeVM> {
    fun didTapContinue(): Flow<Unit>

    fun didSelectCustomOption(): Flow<Unit>

    fun didSelectStandardOption(): Flow<Unit>
}
