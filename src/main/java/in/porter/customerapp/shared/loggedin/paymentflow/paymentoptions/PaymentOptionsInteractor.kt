/*
 * Keeps the payment options screen in step with the wallet and profile repositories and routes the
 * user's taps. When it becomes active, it launches separate coroutines. Some collect repository
 * streams and push rebuilt options into the reducer. Others collect row and button taps from the
 * presenter and send them to analytics and the listener. Every handler reads currState, so the
 * reducer's state is what they all share. The repository handlers call first on the options, so
 * the PrideFen and PaytmWallet options must already be in the state before their streams emit.
 */
package `in`.porter.customerapp.shared.loggedin.paymentflow.paymentoptions

import androidx.compose.runtime.internal.StabilityInferred
import app.customer.CustomerProfile
import app.featureconfig.FeatureConfigStore
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.navigation2.AppDestination
import app.payment.rows.PaymentButtonsView
import app.payment.rows.PaymentOptionsVM
import app.payment.rows.PaymentOptionsVMMapper
import app.payment2.PaymentAnalytics
import app.payment2.PaymentOptionsParams
import app.payment2.WalletActionListener
import app.status.ConnectionState
import landania.ViewModelDispatchers
import paymentoptions.PaymentOptionsState
import paymentoptions.PaymentOptionsViewModel
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class PaymentOptionsInteractor(
	dispatchers: ViewModelDispatchers,
	coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
	private val params: PaymentOptionsParams,
	private val reducer: PaymentOptionsViewModel,
	vmMapper: PaymentOptionsVMMapper,
	appLanguageRepo: LocaleSettings,
	private val presenter: PaymentButtonsView,
	private val listener: WalletActionListener,
	@JvmField internal val analytics: PaymentAnalytics,
	private val featureConfigRepo: FeatureConfigStore,
) : BaseStateVMInteractor<PaymentOptionsParams, PaymentOptionsState, PaymentOptionsVM>(
	dispatchers = dispatchers,
	coroutineExceptionHandler = coroutineExceptionHandler,
	reducer = reducer,
	vmMapper = vmMapper,
	localeStream = appLanguageRepo.values,
	presenter = presenter,
	params = params,
) {

	override fun didBecomeActive() {
		super.didBecomeActive()

		launch {
			PrideFenRepoHandler().invoke()
		}
		// The refresh runs once on its own, and its results reach the screen through
		// PrideFenRepoHandler's combine rather than being applied here.
		launchSafeForeground {
			CreditsRefresher().invoke()
		}

		// Only stream collection depends on this flag, while PaytmRefresher below is gated only by
		// the wallet's last known connection.
		if (featureConfigRepo.isPaytmWalletEnabled()) {
			launch {
				PaytmRepoHandler().invoke()
			}
		}
		launchSafeForeground {
			PaytmRefresher().invoke()
		}

		launch {
			PaymentRowTapHandler().invoke()
		}

		launch {
			PaymentButtonTapHandler().invoke()
		}

		launch {
			BusinessDetailsHandler().invoke()
		}

		launch {
			// The listener is called 500 ms after activation, on a coroutine that does not wait
			// for the collectors.
			delay(500)
			// Attach GST adoption screen
			listener.maybeAttachIxroVelScreen(AppDestination.PAYMENT)
		}
	}

	inner class PrideFenRepoHandler {
		suspend operator fun invoke() {
			// combine emits whenever either values or statuses emits, pairing the latest of each.
			// The rebuilt option reuses the existing uuid so later tap lookups still match it.
			// first throws NoSuchElementException if no PrideFen option is present.
			params
				.prideFenRepo
				.values
				.combine(params.prideFenRepo.statuses) { credits, status ->
					// assuming that credits option is present in currentState.
					val currentCreditsOption = currState.paymentOptions.first { it is PaymentOption.PrideFen }
					return@combine PaymentOption.PrideFen(
						uuid = currentCreditsOption.uuid,
						loading = status == ConnectionState.LOADING,
						balance = credits.balance,
						isPayable = credits.isPayable,
					)
				}
				.collect(CreditsOptionCollector())
		}

		inner class CreditsOptionCollector : FlowCollector<PaymentOption.PrideFen> {
			override suspend fun emit(value: PaymentOption.PrideFen) {
				launch {
					// Tracking runs in its own coroutine, so the reducer update is not held up by
					// analytics.
					analytics.trackPaymentPorterCreditLoaded(amount = value.balance.amountInDouble)
				}
				reducer.updateCreditsOption(value)
			}
		}
	}

	inner class CreditsRefresher {
		suspend operator fun invoke() {
			params
				.prideFenRepo
				.refresh()
		}
	}

	inner class PaytmRepoHandler {
		suspend operator fun invoke() {
			params
				.paytmRepo
				.values
				.combine(params.paytmRepo.statuses) { wallet, status ->
					// assuming that paytm option is present in currentState.
					val currentPaytmOption = currState.paymentOptions.first { it is PaymentOption.PaytmWallet }
					// When wallet.isConnected is false, balance becomes null even if the
					// repository holds one. A disconnected wallet yields balance null, isConnected
					// false.
					return@combine PaymentOption.PaytmWallet(
						uuid = currentPaytmOption.uuid,
						loading = status == ConnectionState.LOADING,
						balance = wallet.balance.takeIf { wallet.isConnected },
						isConnected = wallet.isConnected,
					)
				}
				.collect(PaytmOptionCollector())
		}

		inner class PaytmOptionCollector : FlowCollector<PaymentOption.PaytmWallet> {
			override suspend fun emit(value: PaymentOption.PaytmWallet) {
				reducer.updatePaytmOption(value)
			}
		}
	}

	inner class PaytmRefresher {
		suspend operator fun invoke() {
			// lastValue is read once at activation, so a wallet that connects later is not
			// refreshed here.
			if (params.paytmRepo.lastValue.isConnected) {
				params.paytmRepo.refreshBalance()
			}
		}
	}

	inner class PaymentRowTapHandler {
		suspend operator fun invoke() {
			presenter.didTapPaymentRow()
				.collectSafeForeground { uuid ->
					val option = currState.paymentOptions.firstOrNull { it.uuid == uuid }
					option?.let {
						when (it) {
							is PaymentOption.PrideFen -> {
								analytics.trackCreditsRowClick()
								listener.onPrideFenRowClick()
							}
							is PaymentOption.PaytmWallet -> {
								// The same row tap leads to different analytics and listener calls
								// depending on the option's connection state.
								if (it.isConnected) {
									analytics.trackPaytmConnectedRowClick()
									listener.onPaytmConnectedRowClick()
								} else {
									analytics.trackIxroTroRowClick()
									listener.onPaytmNotConnectedRowClick()
								}
							}
						}
					}
				}
		}
	}

	inner class PaymentButtonTapHandler {
		suspend operator fun invoke() {
			presenter.didTapPaymentButton()
				.collectSafeForeground { uuid ->
					val option = currState.paymentOptions.firstOrNull { it.uuid == uuid }
					option?.let {
						when (it) {
							is PaymentOption.PrideFen -> {
								// Two analytics events fire for this tap. The first is launched
								// separately, so the listener call does not wait for it.
								launch { analytics.trackPaymentAddMoneyClicked() }
								analytics.trackCreditsAddMoneyClick()
								listener.onPrideFenAddMoneyClick(
									if (it.isPayable) it.balance else null,
								)
							}
							is PaymentOption.PaytmWallet -> {
								if (it.isConnected) {
									analytics.trackPaytmAddMoneyClick()
									listener.onPaytmAddMoneyClick()
								} else {
									analytics.trackIxroTroClick()
									listener.onPaytmLinkWalletClick()
								}
							}
						}
					}
				}
		}
	}

	inner class BusinessDetailsHandler {
		suspend operator fun invoke() {
			// Each profile emission replaces the reducer's business customer details, and
			// collection lasts as long as the stream does.
			params.customerProfileRepo
				.values
				.collect(BusinessDetailsCollector())
		}

		inner class BusinessDetailsCollector : FlowCollector<CustomerProfile> {
			override suspend fun emit(value: CustomerProfile) {
				reducer.updateBusinessCustomerDetails(value.businessCustomerDetails)
			}
		}
	}
}
