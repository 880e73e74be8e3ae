package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import bs0.ScheduleBookingActions
import ci0.SubscriptionAvailableRepo
import ds0.ScheduleRouter
import hs0.CheckoutRepository
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest
import kotlinx.coroutines.withContext
import te0.GoodsType
import ya0.QuotationState
import zy0.AppDispatchers

/**
 * Checkout actions live in nested continuation classes that reach shared state through the
 * interactor they are given. subscriptionAvailableRepo may be null; only the Porter Gold join path
 * requires it.
 */
class ScheduleBookingCheckoutInteractor(
    private val quotationState: QuotationState,
    private val stateProvider: CheckoutRepository,
    private val actions: ScheduleBookingActions,
    private val analytics: ScheduleBookingAnalytics,
    private val remoteConfigRepo: RemoteConfigRepo,
    private val subscriptionAvailableRepo: SubscriptionAvailableRepo?,
)  {

    open val router : ScheduleRouter
        get() = TODO()

    inner class GoodsListenerImpl {

        inner class GoodsSelectedContinuation(
            private val interactor: ScheduleBookingCheckoutInteractor,

            private val goodsType: GoodsType) {
            suspend operator fun invoke() {
                stateProvider.updateSelectedGoodsType(goodsType)
                interactor.router.detachGoodsPicker()
                // Only the scroll is switched to AppDispatchers.mainDispatcher; the goods type
                // update and picker detach run on the caller's context, in that order, before it.
                withContext(AppDispatchers.mainDispatcher) {
                    actions.scrollToGoodsTypeSection()
                }
            }
        }

        inner class GoodsBackTapContinuation(private val interactor: ScheduleBookingCheckoutInteractor) {
            suspend operator fun invoke() {
                interactor.router.detachGoodsPicker()
            }
        }

    }

    inner class PaymentModeListenerImpl {
        inner class PaymentModeDetachContinuation(private val interactor: ScheduleBookingCheckoutInteractor) {
            suspend fun invoke() {
                interactor.router.detachPaymentMode()
            }
        }
    }

    inner class PorterGoldJobs {

        inner class JoinPorterGoldTapHandler {
            inner class JoinPorterGoldContinuation(private val interactor: ScheduleBookingCheckoutInteractor) {
                suspend fun invoke() {
                    // The tap is logged before the null check, so it is recorded even when the
                    // check throws.
                    interactor.analytics.logJoinPorterGoldTap()
                    // Throws IllegalStateException with this message when the interactor was built
                    // without a SubscriptionAvailableRepo.
                    val subRepo = checkNotNull(interactor.subscriptionAvailableRepo) {
                        "Porter gold screen is requested when SubscriptionAvailableRepo is null"
                    }
                    interactor.router.attachRaldaVel(subRepo)
                }
            }
        }

        inner class RaldaVelListenerImpl {
            inner class GoldBackTapContinuation(private val interactor: ScheduleBookingCheckoutInteractor) {
                suspend fun invoke() {
                    interactor.router.detachRaldaVel()
                }
            }
        }
    }

    inner class CouponSectionJobs {

        inner class RemoveCouponTapHandler {
            inner class RemoveCouponContinuation(private val interactor: ScheduleBookingCheckoutInteractor, private val request: QuotationsRequest) {
                suspend operator fun invoke() {
                    interactor.quotationState.removeCoupon(request)
                }
            }

            inner class RemoveCouponTapContinuation(private val interactor: ScheduleBookingCheckoutInteractor, private val handler: RemoveCouponTapHandler) {
                suspend fun invoke() {
                    // Logged before the config check, so both removal paths record the tap.
                    interactor.analytics.logRemoveCouponTap()
                    // Without the new discount flow the coupon is removed through the quotation request
                    if (!interactor.remoteConfigRepo.getRemoteConfig().getCanUseNewApplyDiscount()) {
                        handler.handleRemoveCoupon()
                        return
                    }
                    // The applied coupon is cleared in CheckoutRepository before reloadQuotation
                    // is called.
                    interactor.stateProvider.updateCouponApplied(null)
                    reloadQuotation()
                }
            }
        }
    }

    /**
     * Returns a lambda, so the message string is built only when it is invoked.
     */
    private fun actionFailedMessage(exception: Exception): () -> String = {
        "Checkout Screen: Action invocation failed with exception $exception"
    }
}
