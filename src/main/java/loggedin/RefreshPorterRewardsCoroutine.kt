/*
 * Refreshes the reward repo, rethrowing a 404 SimpleApiException wrapped as TokenNotFoundException
 * and other API failures unchanged; other exceptions pass through untouched.
 */
package loggedin

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import com.zenrevan.android.customerapp.loggedin.exceptions.TokenNotFoundException
import `in`.porter.customerapp.shared.network.SimpleApiException

suspend fun refreshPorterRewards(interactor: LoggedInInteractor) {
    try {
        interactor.porterRewardRepo.refresh()
    } catch (ex: SimpleApiException) {
        if (ex.responseCode == 404) {
            throw TokenNotFoundException(ex)
        } else {
            throw ex
        }
    }
}
