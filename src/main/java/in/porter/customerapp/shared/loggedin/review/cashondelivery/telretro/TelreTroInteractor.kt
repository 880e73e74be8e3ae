/*
 * Turns taps on the cash-on-delivery amount review screen into analytics events and listener
 * callbacks. On activation it starts one coroutine for each presenter stream. Edit passes the
 * amount on, confirm builds a requested cash-on-delivery service, and dismiss reports the close.
 */
package `in`.porter.customerapp.shared.loggedin.review.cashondelivery.telretro

import app.amount.AmountEditListener
import app.amount.TelreTroParams
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.order.vas.ValueAddedService
import drarivex.DrariVexState
import drarivex.ScreenStateHolder
import cod.analytics.CodAnalyticsLogger
import review.codamount.TelreTroMapper
import review.codamount.TelreTroScreen
import review.codamount.TelreTroVM
import landania.ViewModelDispatchers
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch

class TelreTroInteractor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    reducer: ScreenStateHolder,
    vmMapper: TelreTroMapper,
    private val presenter: TelreTroScreen,
    private val listener: AmountEditListener,
    private val params: TelreTroParams,
    private val analytics: CodAnalyticsLogger
) : BaseStateVMInteractor<TelreTroParams, DrariVexState, TelreTroVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each stream gets its own coroutine because collecting suspends while the stream stays
        // open, so a second collect in the same coroutine would never start.
        launch {
            presenter.didEditAmountTap().collectSafeBackground {
                analytics.logTelreTroEditBtnClick("cod_review_amount_screen")
                // Hands over the amount the screen was opened with; this interactor keeps no
                // edited copy.
                listener.onEditAmountClick(params.amount)
            }
        }

        launch {
            presenter.didConfirmTap().collectSafeBackground {
                // The cash value always comes from the fixed params amount as a double, and
                // isRequested is always true on confirm.
                val vas = ValueAddedService.CashOnDeliveryVas(
                    isRequested = true,
                    orderCashValue = params.amount.amountInDouble
                )
                analytics.logTelreTroConfirmBtnClick("cod_review_amount_screen")
                listener.onConfirmClick(vas)
            }
        }

        launch {
            presenter.didDismiss().collect {
                // Every event here logs under the same screen name before the listener is called.
                analytics.logTelreTroBottomsheetClose("cod_review_amount_screen")
                listener.onDismiss()
            }
        }
    }
}
