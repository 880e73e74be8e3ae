/*
 * Responds to an apply-coupon tap by opening the coupons picker through the interactor's router.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

internal class ApplyCouponTapCoroutine(
    private val interactor: ScheduleBookingCheckoutInteractor,
    private val handler: ScheduleBookingCheckoutInteractor.CouponSectionJobs.ApplyCouponTapHandler
) {
    suspend operator fun invoke() {
        // The tap is logged before the request is built or the picker attached.
        this.interactor.analytics.logApplyCouponTap()
        val request = this.handler.buildCouponRequest()
        val couponsListener = this.handler.CouponsListenerImpl()
        this.interactor.router.attachCouponsPicker(request, couponsListener)
    }
}
