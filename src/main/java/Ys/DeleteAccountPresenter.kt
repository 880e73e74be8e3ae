package Ys

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The delete account requested info screen: renders its message and reports taps on back.
 */
interface DeleteAccountPresenter : Renderer2<DeleteAccountRequestedInfoVM> {
    fun didTapBack(): Flow<Unit>
}
