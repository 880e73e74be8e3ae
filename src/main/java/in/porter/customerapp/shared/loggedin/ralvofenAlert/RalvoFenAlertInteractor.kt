/*
 * Shows an alert sheet for a location problem and forwards the user's actions back to the location
 * screen. When the interactor becomes active it starts two coroutines. One sets whether the sheet
 * can be dismissed and attaches the error view through the router. The other watches for the sheet
 * being dismissed and treats that as a back tap. The router must be set before activation.
 */
package `in`.porter.customerapp.shared.loggedin.ralvofenAlert

import app.flux.InteractorCoroutineExceptionHandler
import app.location.LocationListener2
import app.location.RalvoFenParams
import app.location.contract.LocationScreenEvents
import app.sheet.RalvoFenAlertParams
import app.sheet.ServiceErrorHandler
import app.sheet.SheetDismissController
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor as BaseInteractor2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RalvoFenAlertInteractor(
    dispatchers: CoroutineDispatcher,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: RalvoFenAlertParams,
    private val presenter: SheetDismissController,
    private val listener: LocationScreenEvents
) : BaseInteractor2(dispatchers, coroutineExceptionHandler) {

    /**
     * InitHandler reads this when the interactor becomes active, so it must be assigned before
     * then or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var router: ServiceErrorHandler

    override fun didBecomeActive() {
        super.didBecomeActive()
        launchSafeForeground {
            InitHandler().invoke()
        }
        // Launched without coroutineExceptionHandler
        launch {
            DismissHandler().invoke()
        }
    }

    /**
     * A back press and a sheet dismissal both end in listener.onBackTap, so the screen reacts to
     * either in the same way.
     */
    fun onBackPressed() {
        listener.onBackTap()
    }

    internal inner class InitHandler {
        suspend operator fun invoke() {
            // This runs as its own coroutine on the main dispatcher, so the attach call below does
            // not wait for it and the two may finish in either order.
            launch(Dispatchers.Main) {
                presenter.updateIsDismissible(params.isDismissible)
            }
            // Builds the params by copying matching fields one by one, so a field added to both
            // types reaches the router only if it is also copied here.
            router.attachRalvoFenError(
                params = RalvoFenParams(
                    ralvoFenSource = params.ralvoFenSource,
                    ralvoFenErrorStream = params.ralvoFenErrorStream,
                    selectedService = params.selectedService,
                    isRentalSelected = params.isRentalSelected,
                    pickupGeoRegionName = params.pickupGeoRegionName,
                    searchLocation = params.searchLocation,
                    intercityCourierConfig = params.intercityCourierConfig,
                    showCourierCard = params.showCourierCard,
                    unavailableStops = params.unavailableStops
                ),
                listener = AlertEventForwarder()
            )
        }
    }

    /**
     * Passes each overridden router callback straight to listener with the same arguments.
     */
    internal inner class AlertEventForwarder : LocationListener2 {
        override fun goBackRequest() {
            listener.goBackRequest()
        }

        override fun didTapChangeLocation() {
            listener.didTapChangeLocation()
        }

        override fun didTapContinue() {
            listener.didTapContinue()
        }

        override fun gotItRequest() {
            listener.gotItRequest()
        }

        override fun handleDeepLink(uri: String, params: Map<String, String>) {
            listener.handleDeepLink(uri, params)
        }
    }

    private inner class DismissHandler {
        suspend operator fun invoke() {
            // Every value that presenter.didDismiss() emits calls onBackTap, so repeated emissions
            // produce repeated back taps.
            collectSafeForeground(presenter.didDismiss()) {
                listener.onBackTap()
            }
        }
    }
}
