/*
 * Delegates a change-goods-type action to the interactor's chooseGoodsType, adding no logic of its
 * own.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

internal class ChangeGoodsTypeCoroutine(
    private val interactor: ScheduleBookingCheckoutInteractor
) {
    suspend operator fun invoke() {
        this.interactor.chooseGoodsType()
    }
}
