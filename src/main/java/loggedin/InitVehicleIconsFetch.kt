/*
 * Fetches vehicle icons through the interactor when invoked, suspending until that fetch call
 * returns.
 */
package loggedin

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import kotlinx.coroutines.CoroutineScope

class InitVehicleIconsFetch(private val interactor: LoggedInInteractor){
    suspend operator fun invoke(scope: CoroutineScope) {
       interactor.fetchVehicleIcons()
    }
}
