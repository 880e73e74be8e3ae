/*
 * Runs the logic of an order-details screen. When it becomes active, it starts one coroutine that
 * feeds order details from the params flow into the reducer. It also starts three coroutines that
 * turn presenter tap events into listener callbacks, two of them with analytics calls. The base
 * class receives the reducer, mapper, locale stream, presenter and params, and it supplies launch,
 * currState and collectSafeForeground. Screen state lives in the reducer, and the contact-us
 * handler reads it back through currState.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren

import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.courier.orderdetails.RalroRenAnalytics
import app.courier.orderdetails.RalroRenParams
import app.courier.orderdetails.HelpListener
import lanvitia.RalroRenState
import lanvitia.RalroRenViewModel
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.refunddetails2.RalroRenMapper
import app.refunddetails2.RalroRenVM
import app.refunddetails2.RefundDetailsView2
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

@StabilityInferred(parameters = 0)
class RalroRenInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    private val reducer: RalroRenViewModel,
    vmMapper: RalroRenMapper,
    private val presenter: RefundDetailsView2,
    private val params: RalroRenParams,
    private val listener: HelpListener,
    private val analytics: RalroRenAnalytics,
) :
    BaseStateVMInteractor<RalroRenParams, RalroRenState, RalroRenVM>(
        dispatchers = dispatchers,
        coroutineExceptionHandler = exceptionHandler,
        reducer = reducer,
        vmMapper = vmMapper,
        localeStream = appLanguageRepo.values,
        presenter = presenter,
        params = params
    ) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler gets its own launch because invoke suspends while its flow keeps emitting,
        // so running them one after another in a single coroutine could leave the later handlers
        // never started.
        launch { InitHandler().invoke() }
        launch { RefundDetailsHandler().invoke() }
        launch { ContactUsHandler().invoke() }
        launch { BackPressHandler().invoke() }
    }

    inner class InitHandler {
        suspend operator fun invoke() {
            params.caltaVanDetailFlow.collectSafeForeground {
                // The detail flow is collected again inside the outer collector; each inner value goes to the reducer.
                params.caltaVanDetailFlow.collectSafeForeground {
                    reducer.updateOrderDetails(it)
                }
            }
        }
    }

    inner class RefundDetailsHandler {
        suspend operator fun invoke() {
            // A refund-details tap only notifies the listener and makes no analytics call or state
            // change.
            presenter.didTapRefundDetails().collectSafeForeground {
                listener.onRefundDetailsRequest()
            }
        }
    }

    inner class ContactUsHandler {
        suspend operator fun invoke() {
            presenter.didTapContactUs().collectSafeForeground {
                // Both analytics calls run in child coroutines, so onContactUsRequest does not
                // wait for them, and orderSummary is taken from the reducer state current at tap
                // time.
                launch { analytics.recordContactUsTap() }
                launch { analytics.trackContactUsClicked(currState.orderDetails.orderSummary) }
                listener.onContactUsRequest()
            }
        }
    }

    inner class BackPressHandler {
        suspend operator fun invoke() {
            presenter.didTapBack().collectSafeForeground {
                // The back-tap analytics call runs inline here, so it finishes before onBackPress
                // is called.
                analytics.recordBackButtonTap()
                listener.onBackPress()
            }
        }
    }
}
