/*
 * Exposes the interactor's service-based rate call as an invokable action, returning its response
 * unchanged and letting any failure propagate.
 */
package app.rateorder2

import `in`.porter.customerapp.shared.loggedin.rateorder.RateOrderInteractor
import `in`.porter.customerapp.shared.loggedin.rateorder.data.models.RateOrderResponse

class RateOrderViaServiceCall(
    private val interactor: RateOrderInteractor
) {
    suspend operator fun invoke(): RateOrderResponse {
        return interactor.rateOrderViaService()
    }
}
