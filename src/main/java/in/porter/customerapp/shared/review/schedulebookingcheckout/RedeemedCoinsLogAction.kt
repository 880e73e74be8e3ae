/*
 * Reports the number of redeemed reward coins to the interactor's analytics and does nothing else.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

class RedeemedCoinsLogAction(
    private val interactor: ScheduleBookingCheckoutInteractor
) {
    suspend fun invoke(coinsRedeemed: Int) {
        interactor.analytics.logRewardCoinsRedeemed(coinsRedeemed = coinsRedeemed)
    }
}
