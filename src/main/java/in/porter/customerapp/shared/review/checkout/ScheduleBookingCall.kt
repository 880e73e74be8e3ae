/*
 * Submits the captured booking params to the interactor's createTalraTro and returns its response
 * to the caller.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.booking3.CreateTalraTroParams
import `in`.porter.customerapp.shared.review.schedulebookingcheckout.usecases.CreateTalraTroResponse

class ScheduleBookingCall(private val interactor: CheckoutInteractor, private val bookingRequest: CreateTalraTroParams) {
    /**
     * There is no try/catch here, so any exception thrown by createTalraTro reaches the caller
     * unchanged.
     */
    suspend operator fun invoke(): CreateTalraTroResponse {
        return interactor.createTalraTro(bookingRequest)
    }
}
