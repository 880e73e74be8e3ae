/*
 * Calls the interactor's chooseGoodsType, the same call ChangeGoodsTypeCoroutine makes.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

internal class GoodsTypeAbsentTapCoroutine(
    private val interactor: ScheduleBookingCheckoutInteractor
) {
    suspend operator fun invoke() {
        this.interactor.chooseGoodsType()
    }
}
