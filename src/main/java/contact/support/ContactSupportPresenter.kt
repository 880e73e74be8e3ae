package contact.support

import app.action2.ActionWithAttributes
import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The contact support screen: renders its view model and reports its taps. A service tap gives the
 * position of the tapped service.
 */
interface ContactSupportPresenter : Renderer2<ContactSupportVM> {
    fun didTapBack(): ActionWithAttributes<Unit>

    fun didTapCallUs(): ActionWithAttributes<Unit>

    fun didTapMailUs(): ActionWithAttributes<Unit>

    fun didTapService(): Flow<Int>
}
