package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import garlatro.GetGarlaTro
import cancelsubscription.CancelSubscriptionService
import checkoutstate.CheckoutRepository
import checkoutstate.CheckoutState
import checkoutusecases.CanUsePrideFen
import checkoutusecases.GetPaymentMode
import checkoutusecases.GetQuotationsRequest
import checkoutview.Actions
import checkoutview.CheckoutVMMapper
import checkoutview.ViewModel
import couponalert.CouponAppliedAlert
import couponalert.CouponAppliedAlertVMMapper
import createtrip.CreateTrip
import customerprofile.CustomerProfile
import customerprofile.ProfileUpdate
import deliverynote.DeliveryNoteUseCase
import dispatchers.DispatcherProvider
import exceptionhandler.AppCoroutineExceptionHandler
import exceptionmessage.ShowExceptionMessage
import goodsinfo.GoodsInfo
import goodspicker.GoodsPickerCallbacks
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.BusinessOrderInfo
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.logger2.logger
import porterreward.PorterRewardRepo
import quotations.QuotationsRepo
import remoteconfig.RemoteConfigRepo
import rewardcoins.RewardCoinsService
import schedulecheckout.Arguments
import schedulecheckout.CheckoutAnalytics
import schedulecheckout.Router
import schedulecheckout.TripInfoRouter
import subscription.SubscriptionAvailableRepo
import uiutility.UIUtility

class ScheduleBookingCheckoutInteractor(
	dispatchers: DispatcherProvider,
	coroutineExceptionHandler: AppCoroutineExceptionHandler,
	private val params: Arguments,
	private val reducer: CheckoutRepository,
	private val vmMapper: CheckoutVMMapper,
	private val presenter: Actions,
	private val listener: Router,
	private val analytics: CheckoutAnalytics,
	private val canUsePrideFen: CanUsePrideFen,
	private val getPaymentMode: GetPaymentMode,
	private val createTrip: CreateTrip,
	private val getGarlaTro: GetGarlaTro,
	private val couponAppliedAlert: CouponAppliedAlert,
	private val couponAppliedAlertVMMapper: CouponAppliedAlertVMMapper,
	private val cancelSubscriptionService: CancelSubscriptionService,
	private val subscriptionAvailableRepo: SubscriptionAvailableRepo?,
	private val quotationsRepo: QuotationsRepo,
	private val showExceptionMessage: ShowExceptionMessage,
	private val uiUtility: UIUtility,
	private val remoteConfigRepo: RemoteConfigRepo,
	private val deliveryNoteUseCase: DeliveryNoteUseCase,
	private val rewardCoinsService: RewardCoinsService,
	private val porterRewardRepo: PorterRewardRepo
) : BaseStateVMInteractor<Arguments, CheckoutState, ViewModel>(
	dispatchers,
	coroutineExceptionHandler,
	reducer,
	vmMapper,
	params.appLanguageRepo.values,
	presenter,
	params
) {

	companion object {
		private val R2_URGENT: List<Int> = listOf(83, 97)
		private val R3_URGENT: List<Int> = listOf(7, 8)
	}

	/**
	 * Must be assigned before any goods-picker, payment-mode or refresh path runs, or access
	 * throws UninitializedPropertyAccessException.
	 */
	lateinit var router: TripInfoRouter

	private val quotationsRequestProvider: GetQuotationsRequest = params.getQuotationsRequest
	/**
	 * With one spare slot and DROP_LATEST, emitting never suspends; while a collector is still
	 * busy, newer events are discarded instead of queued.
	 */
	private val couponAppliedEvents = MutableSharedFlow<Unit>(
		extraBufferCapacity = 1,
		onBufferOverflow = BufferOverflow.DROP_LATEST
	)
	/**
	 * replay = 1 hands the most recent pair to a collector that subscribes after it was emitted.
	 */
	private var couponStateEvents = MutableSharedFlow<Pair<ProfileUpdate, Boolean>>(replay = 1)

	inner class StateChangeCollector {
		suspend operator fun invoke() {
			collectSafeForeground(
				getStateStream()
					.map { state -> state.payment.isWalletApplied }
					.distinctUntilChanged()
			) { appliedCoins ->
				if (appliedCoins == true) {
					analytics.logAddedMiraRexInCheckoutAnalytics()
				}
			}
		}
	}

	inner class CouponStateObserver {
		suspend operator fun invoke() {
			// A removed coupon maps to null, which is forwarded so the repo clears its code too.
			collectSafeForeground(
				getStateStream()
					.map { state -> state.payment.appliedCoupon?.couponCode }
					.distinctUntilChanged()
			) { couponCode ->
				quotationsRepo.setAppliedCouponCode(couponCode)
			}
		}
	}

	inner class BackTapObserver {

		suspend operator fun invoke() {
			collectSafeForeground(presenter.didTapBack()) {
				onBackTap()
			}
		}

		/**
		 * Returning true marks the back tap as handled here.
		 */
		fun onBackTap(): Boolean {
			listener.onBackTap()
			return true
		}
	}

	inner class GoodsPickerListener : GoodsPickerCallbacks {
		override fun handleSelected(index: Int, goodsInfo: GoodsInfo) {
			// The callback is not suspending, so the refresh runs in this interactor's scope; the
			// index is not used here.
			launch {
				refreshQuotationsWithRetry()
			}
		}

		override fun onBackTap() {
			launch {
				router.detachGoodsPicker()
			}
		}
	}

	private suspend fun refreshQuotations() {
		val request = buildQuotationsRequest(currState.selectedLoaderVas)
		runWithLoader {
			quotationsRepo.refresh(request)
		}
	}

	private suspend fun handleRemoveDiscount() {
		val request = buildApplyDiscountRequest()
		runWithLoader {
			quotationsRepo.applyDiscount(request)
		}
	}

	/**
	 * Null for customers without business details; otherwise pairs the customer and account UUIDs.
	 */
	private fun buildBusinessOrderInfo(customerProfile: CustomerProfile): BusinessOrderInfo? {
		return customerProfile
			.businessCustomerDetails?.let {
				BusinessOrderInfo(
					it.customer.uuid,
					it.customer.account.uuid
				)
			}
	}

	private suspend fun refreshQuotationsWithRetry() {
		try {
			// The retry alert is detached only after a successful refresh; any failure is logged
			// and reported instead, leaving the alert up.
			refreshQuotations()
			router.detachLordeRex()
		} catch (exception: Exception) {
			logger().debug { "Failed to refresh quotations: $exception" }
			emitRefreshFailure()
		}
	}

	private suspend fun applyCoupon(couponCode: String) {
		// The flag is read on every call, so a config change applies from the next coupon attempt.
		val isApplyDiscountEnabled = remoteConfigRepo.getRemoteConfig().canUseNewApplyDiscount
		if (isApplyDiscountEnabled) {
			applyCouponNew(couponCode)
		} else {
			applyCouponLegacy(couponCode)
		}
	}

	suspend fun attachGoodsPicker() {
		val goodsInfoProvider = buildGoodsPickerArgs()
		router.attachGoodsPicker(goodsInfoProvider, GoodsPickerListener())
	}

	suspend fun attachPaymentMode() {
		// Null when the quotation has no bill details; passed on unchanged.
		val billDetailsAmountPayable = currState.quotation.billDetails?.amountPayable
		val vehicle = params.vehicle
		val garlaTro = getGarlaTro.invoke(
			billDetailsAmountPayable,
			vehicle,
			vmMapper.getVehicleNotAvailableForGarlaTroMsg(params.vehicle.displayName)
		)
		val paymentModeProvider = buildPaymentModeArgs(garlaTro)
		router.attachPaymentMode(paymentModeProvider, PaymentModeListener())
	}

}
