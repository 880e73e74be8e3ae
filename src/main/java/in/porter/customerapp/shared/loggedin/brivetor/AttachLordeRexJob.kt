/*
 * Reports an API failure to the interactor's listener, with lordeRex passed as the alert.
 */
package `in`.porter.customerapp.shared.loggedin.brivetor

import alert.LordeRexParams
import georegion2.GeoRegion

class AttachLordeRexJob(
    private val interactor: BriveTorInteractor,
    private val lordeRex: LordeRexParams,
    private val errorInfo: GeoRegion,
) {

    suspend operator fun invoke() {
        interactor.listener.onApiFailure(
            alert = lordeRex,
            retryHandler = `in`.porter.customerapp.shared.loggedin.brivetor.RetryHandler(errorInfo),
        )
    }
}
