package contactus

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The contact-us section as its interactor sees it: it renders the labels and reports taps on the
 * call and mail rows.
 */
interface ContactUsViewContract : Renderer2<ContactUsViewState> {
    fun didTapCallUs(): Flow<Unit>

    fun didTapMailUs(): Flow<Unit>
}
