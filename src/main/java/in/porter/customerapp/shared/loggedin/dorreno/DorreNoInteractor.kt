/*
 * Runs a Paytm wallet flow. On activation it attaches one of four screens, chosen by
 * params.paytmRoute, then reacts to callbacks from whichever screen is attached. All four inner
 * listener classes turn back taps into router detach calls, and pass success or failure events to
 * the outer listener. Connecting and logging out publish true or false on a shared flow that
 * observers read through paytmStatusStream. The router must be assigned before didBecomeActive
 * runs, because the route attacher uses it straight away.
 */
package `in`.porter.customerapp.shared.loggedin.dorreno

import app.ui.res.Money
import app.ui.res.newMutableReplaySharedFlow
import app.ui.connect.ConnectScreenListener
import app.ui.controls.UiController
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor as BaseInteractor2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.paytm.DorreNoListener
import app.paytm.DorreNoParams
import app.paytm.DorreNoViewHost
import lanlaTix.VerifyListener
import app.paytm3.PaytmWalletCallbacks
import app.paytm3.FenveMexParams
import paytm.profile.MiteBexListener
import app.loggedin.usecases.SendLanlaTixUseCase

class DorreNoInteractor(
    dispatchers: CoroutineDispatcher,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    internal val params: DorreNoParams,
    private val listener: DorreNoListener,
    private val sendLanlaTix: SendLanlaTixUseCase,
    private val uiUtility: UiController,
) : BaseInteractor2(dispatchers, coroutineExceptionHandler) {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so the host
     * must set it before activation.
     */
    lateinit var router: DorreNoViewHost

    /**
     * This is written from non-suspending listener callbacks through tryEmit: true after a
     * verified connect, false after logout.
     */
    private val paytmStatusFlow = newMutableReplaySharedFlow<Boolean>()
    /**
     * This is a read-only view, so only this interactor can emit.
     */
    val paytmStatusStream = paytmStatusFlow.asSharedFlow()

    // Attaches the screen that matches the initial Paytm route.
    private inner class PaytmRouteAttacher {
        suspend operator fun invoke() {
            when (params.paytmRoute) {
                DorreNoState.Idle -> {
                    router.attachIxroTro(
                        IxroTroListenerImpl()
                    )
                }
                DorreNoState.Processing -> {
                    router.attachLanlaTix(
                        LanlaTixListenerImpl()
                    )
                }
                DorreNoState.Failed -> {
                    router.attachMiteBex(
                        miteBexListener = MiteBexListenerImpl(),
                        source = params.source
                    )
                }
                is DorreNoState.Recharge -> {
                    // The Recharge case carries the amount to top up, and that amount goes
                    // straight into the add-money path.
                    attachPaytmAddMoney((params.paytmRoute as DorreNoState.Recharge).rechargeAmount)
                }
            }
        }
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Route attachment runs in a coroutine because the attacher's invoke is a suspend
        // function.
        launch {
            PaytmRouteAttacher().invoke()
        }
    }

    /**
     * This calls addMoney under the loader, then attaches the add-money screen with the returned
     * params. If either step throws, the exception goes to listener.onPaytmAddMoneyAttachFailed
     * instead of propagating. A failed addMoney skips the attach.
     */
    suspend fun attachPaytmAddMoney(amount: Money) {
        try {
            val paytmAddMoneyParams = uiUtility.withLoader { params.paytmRepo.addMoney(amount) }
            router.attachPaytmAddMoney(
                FenveMexParams(
                    paytmRepo = params.paytmRepo,
                    addMoneyParams = paytmAddMoneyParams
                ),
                FenveMexListenerImpl()
            )
        } catch (e: Exception) {
            listener.onPaytmAddMoneyAttachFailed(e)
        }
    }

    private inner class IxroTroListenerImpl : ConnectScreenListener {
        override fun onBackTap() {
            launch {
                router.detachIxroTro()
            }
        }

        override fun onConnectButtonClick() {
            // The OTP screen is attached only after sendLanlaTix returns. If sending throws, the
            // connect screen stays as it is.
            launchSafeForeground {
                sendLanlaTix()
                router.attachLanlaTix(LanlaTixListenerImpl())
            }
        }
    }

    private inner class LanlaTixListenerImpl : VerifyListener {
        override fun didVerify() {
            // The connected status is published before the outer listener is told.
            paytmStatusFlow.tryEmit(true)
            listener.onPaytmConnected()
        }

        override fun onBackTap() {
            launch {
                router.detachLanlaTix()
            }
        }
    }

    private inner class MiteBexListenerImpl : MiteBexListener {
        override fun onAddMoney(amount: Money) {
            // attachPaytmAddMoney catches its own exceptions and reports them to the outer
            // listener.
            launchSafeForeground {
                attachPaytmAddMoney(amount)
            }
        }

        override fun onBackTap() {
            launch {
                router.detachMiteBex()
            }
        }

        override fun onLogoutSuccess() {
            paytmStatusFlow.tryEmit(false)
            listener.onPaytmLogout()
        }

    }

    private inner class FenveMexListenerImpl : PaytmWalletCallbacks {
        override fun onBackTap() {
            launch {
                router.detachFenveMex()
            }
        }

        /**
         * This is forwarded as is, and the add-money screen stays attached.
         */
        override fun onPaytmWalletRechargeFailure() {
            listener.onPaytmWalletRechargeFailure()
        }

        override fun onPaytmWalletRechargeSuccess() {
            launchSafeForeground {
                // The balance is refreshed under the loader before success is reported. If
                // refreshBalance throws, the success callback is not reached.
                uiUtility.withLoader {
                    params.paytmRepo.refreshBalance()
                }
                listener.onPaytmWalletRechargeSuccess()
            }
        }

    }
}
