/*
 * Connects a home screen that shows a list of services to analytics, the reducer and a request
 * listener. Once active, it logs a load event and starts four collectors, each in its own
 * coroutine. Service lists from the params stream are reported to analytics by type and stored
 * through the reducer. Presenter taps are matched by uuid against the current state and sent to
 * the listener for that type, and presenter load signals and non-empty loaded lists are forwarded
 * too.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home.ixdavo

import app.navigation.ServiceItem
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.porter.services.IxdaVoContract
import app.porter.services.IxdaVoMapper
import app.porter.services.IxdaVoVM
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers
import ixdavo.IxdaVoAnalytics
import ixdavo.IxdaVoParams
import ixdavo.ServiceRequestListener
import braviria.IxdaVoState
import braviria.IxdaVoViewModel

class IxdaVoInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: IxdaVoParams,
    private val reducer: IxdaVoViewModel,
    vmMapper: IxdaVoMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: IxdaVoContract,
    @JvmField internal val analytics: IxdaVoAnalytics,
    private val listener: ServiceRequestListener,
) : BaseStateVMInteractor<IxdaVoParams, IxdaVoState, IxdaVoVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {
    /**
     * super runs first, then each handler gets its own launch, so a collector that never completes
     * does not keep the ones after it from starting.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { analytics.logIxdaVoLoaded() }
        launch { IxdaVoStreamHandler()() }
        launch { PorterServiceItemTapHandler()() }
        launch { IxdaVoDataLoadEventHandler()() }
        launch { IxdaVoLoadedStreamHandler()() }
    }

    inner class IxdaVoStreamHandler {
        suspend operator fun invoke() {
            // distinctUntilChanged drops a list equal to the one just before it, so a repeated
            // emission is neither tracked again nor passed to the reducer twice.
            collectSafeBackground(params.servicesStream.distinctUntilChanged()) { services ->
                val serviceNames = services.map {
                    // Because this when is used as a value and has no else branch, its five cases
                    // must cover every ServiceItem subtype. For example, [TrucksItem, CompactItem]
                    // maps to ["Trucks", "Compact"].
                    when (it) {
                        is ServiceItem.TwoWheelerItem -> {
                            "TwoWheeler"
                        }
                        is ServiceItem.TrucksItem -> {
                            "Trucks"
                        }
                        is ServiceItem.HouseShiftingItem -> {
                            "HouseShifting"
                        }
                        is ServiceItem.PartTruckLoadItem -> {
                            "PartTruckLoad"
                        }
                        is ServiceItem.CompactItem -> {
                            "Compact"
                        }
                    }
                }
                // Analytics receives the names before the reducer gets the new list.
                analytics.trackAvailableServices(serviceNames,params.geoRegionId)
                reducer.updateServices(services)
            }
        }
    }

    inner class IxdaVoLoadedStreamHandler {
        suspend operator fun invoke() {
            // Only non-empty service lists are logged
            val filteredStream = presenter.loadedIxdaVo().filter {
                it.isNotEmpty()
            }
            collectSafeBackground(filteredStream) { it ->
                analytics.logLoadedIxdaVo(it.map { it.title })
            }
        }
    }

    inner class PorterServiceItemTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didTapPorterService()) { uuid ->
                handleServiceItemTap(uuid)
            }
        }

        /**
         * The lookup goes through currState rather than the tap payload. Most handling in the
         * branches runs synchronously in this call.
         */
        private fun handleServiceItemTap(uuid: String) {
            // An unknown uuid makes the tap do nothing, and if two items share a uuid, the first
            // one wins.
            currState.services.firstOrNull { it.uuid == uuid }?.also {
                // Analytics calls inside launch run on their own coroutine, while the listener and
                // the unlaunched log calls run right away. So the listener can be notified before
                // the launched events finish.
                when (it) {
                    is ServiceItem.CompactItem -> {
                        launch { analytics.logCompactTap() }
                        listener.onCompactRequest()
                    }
                    is ServiceItem.HouseShiftingItem -> {
                        analytics.logHouseShiftingTap()
                        launch { analytics.trackPnmClicked() }
                        listener.onHouseShiftingRequest()
                    }
                    is ServiceItem.PartTruckLoadItem -> {
                        analytics.logPartTruckLoadTap()
                        launch { analytics.trackCourierClicked() }
                        listener.onPartTruckLoadRequest()
                    }
                    is ServiceItem.TrucksItem -> {
                        launch { analytics.logTruckTap() }
                        launch { analytics.logTruckTapV2() }
                        listener.onTruckRequest()
                    }
                    is ServiceItem.TwoWheelerItem -> {
                        launch { analytics.logTwoWheelerTap() }
                        launch { analytics.logTwoWheelerTapV2() }
                        listener.onTwoWheelerRequest()
                    }
                }
            }
        }
    }

    inner class IxdaVoDataLoadEventHandler {
        suspend operator fun invoke() {
            // The emitted value is ignored, and each emission calls onIxdaVoLoad once.
            collectSafeForeground(presenter.ixdaVoLoaded()) {
                listener.onIxdaVoLoad()
            }
        }
    }
}
