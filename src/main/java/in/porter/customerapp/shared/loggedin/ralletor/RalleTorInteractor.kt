/*
 * Hosts an add-money step and relays its outcome to an AddMoneyListener. When the interactor
 * becomes active, it launches two coroutines. One builds AddMoneyParams from the minimum amount
 * and source in params, then asks the router to attach the add-money child. The other collects
 * dismiss events from the presenter. The router is lateinit, so it must be assigned before
 * didBecomeActive runs, or the attach coroutine will throw.
 */
package `in`.porter.customerapp.shared.loggedin.ralletor

import addmoney.AddMoneyParams
import addmoney.ProceedListener
import app.addmoney3.RalleTorParams
import app.addmoney3.AddMoneyDismissSource as RalleTorPresenter
import app.addmoney3.AddMoneyAttacher
import app.addmoney3.AddMoneyListener
import app.flux.InteractorCoroutineExceptionHandler
import app.ui.controls.UiController
import app.ui.res.Money
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor as BaseInteractor2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RalleTorInteractor(
    dispatchers: CoroutineDispatcher,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: RalleTorParams,
    private val presenter: RalleTorPresenter,
    private val listener: AddMoneyListener,
    private val uiUtility: UiController
): BaseInteractor2(
    dispatchers,
    coroutineExceptionHandler
) {
    override fun didBecomeActive() {
        super.didBecomeActive()
        // The two jobs are launched independently, so dismiss handling does not wait for the
        // attach call to finish.
        launch { AttachAddMoneyAction().invoke() }
        launch { DismissCollector().invoke() }
    }

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var router: AddMoneyAttacher

    inner class DismissCollector {
        suspend operator fun invoke() {
            // collect suspends for as long as the flow stays open and runs the collector once for
            // each emitted Unit.
            presenter.didDismiss().collect(DismissFlowCollector())
        }

        inner class DismissFlowCollector: FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // The keyboard is hidden before the back tap is forwarded.
                uiUtility.hideKeyboard()
                listener.onBackTap()
            }
        }
    }

    inner class AttachAddMoneyAction {
        suspend operator fun invoke() {
            val addMoneyParams = AddMoneyParams(
                minAmount = params.minAmount,
                source = params.source
            )
            router.attachAddMoney(addMoneyParams, AmountProceedListener())
        }
    }

    inner class AmountProceedListener: ProceedListener {
        override fun onProceed(amount: Money) {
            // The caller receives params.option from construction, paired with the amount the user
            // entered.
            listener.onAddMoney(params.option, amount)
        }
    }
}
