package logout

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The logout section as its interactor sees it: it renders the app version and the button label and
 * reports taps on the logout button.
 */
interface LogoutViewContract : Renderer2<LogoutViewModel> {
    fun didTapLogout(): Flow<Unit>
}
