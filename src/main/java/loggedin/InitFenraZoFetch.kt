package loggedin

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import kotlinx.coroutines.CoroutineScope

class InitFenraZoFetch (
    private val interactor: LoggedInInteractor,
) {
    /**
     * Suspends until fetchFenraZo returns; nothing here catches its failures.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.fetchFenraZo()
    }
}
