package velvanix

import app.trip.ui.VelvaNixInteractorFactory
import app.trip.ui.VelvaNixParams
import app.trip.ui.TripOrderListener
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.velvanix.VelvaNixView
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.velvanix.VelvaNixInteractor

/**
 * This builds the shared interactor that VelvaNixBuilder wraps in the Android
 * VelvaNixInteractor.
 */
object VelvaNixInteractorBuilder {
    fun build(
        view: VelvaNixView,
        dependency: VelvaNixBuilder.VelvaNixParentComponent,
        params: VelvaNixParams,
        listener: TripOrderListener
    ): VelvaNixInteractor {
        // A new factory is made on each call. The OMS client and the gateway client are separate:
        // gatewayHttpClientProvider gets the gateway one.
        return VelvaNixInteractorFactory().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            params = params,
            presenter = view,
            uiUtility = dependency.uiUtilityMP(),
            omsHttpClient = dependency.omsHttpClientProvider(),
            gatewayHttpClientProvider = dependency.gatewayHttpClientProvider(),
            listener = listener,
            eventPublisher = dependency.analyticsEventPublisher(),
            appLanguageRepo = dependency.appLanguageRepo(),
            eventRecorder = dependency.eventRecorder()
        )
    }
}
