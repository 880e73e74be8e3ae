/*
 * Fetches the referral text from the interactor's refer service and returns only its share text.
 */
package app.orderdetails.analytics2

import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailInteractor

class ShareTextLambda(private val interactor: TripDetailInteractor) {
    suspend operator fun invoke(): String {
        return interactor.referService.fetchReferText().shareText
    }
}
