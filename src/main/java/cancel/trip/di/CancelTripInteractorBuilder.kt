package cancel.trip.di

import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.CancelTripInteractor
import app.cancelreason.CancelReasonListener
import app.cancelreason.CancelTripInteractorFactory
import app.cancelreason.CancelTripParams
import app.pelvora.CancelNotStartedOrderAlert
import gateway.GatewayHttpClientWrapper
import com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip.CancelTripView
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.usecases.AttributionApiChecker
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.usecases.WriteCancelledTripIdUseCase
import java.lang.ref.WeakReference

/**
 * This maps the dependency component onto the arguments of the shared CancelTripInteractorFactory.
 */
object CancelTripInteractorBuilder {
    fun build(
        view: CancelTripView,
        dependency: CancelTripBuilder.CancelTripDependency,
        params: CancelTripParams,
        listener: CancelReasonListener
    ): CancelTripInteractor {
       // The activity is held only through a WeakReference, so the alert cannot keep it from being
       // collected. WriteCancelledTripIdUseCase, the gateway wrapper and the AttributionApiChecker
       // are created anew on every build.
       return CancelTripInteractorFactory().build(
           interactorCoroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
           cancelTripParams = params,
           cancelTripView = view,
           uiUtilityMP = dependency.uiUtilityMP(),
           omsHttpClientProvider = dependency.omsHttpClientProvider(),
           cancelTripListener = listener,
           cancelNotStartedOrderAlert = CancelNotStartedOrderAlert.newInstance(weakActivity = WeakReference(dependency.activity())),
           appLanguageRepo = dependency.appLanguageRepo(),
           fetchSubscriptionAvailableRepoUseCase = dependency.fetchSubscriptionAvailableRepoUseCase(),
           writeCancelledTripIdUseCase = WriteCancelledTripIdUseCase(dependency.loggedInPrefs()),
           gatewayHttpClientProvider = GatewayHttpClientWrapper(dependency.gatewayHttpClientProvider()),
           attributionApiChecker = AttributionApiChecker(
               remoteConfigRepo = dependency.remoteConfigRepo(),
               attributionLogGate = dependency.canLogAttributionEvents()
           ),
           eventRecorder = dependency.eventRecorder(),
           analyticsEventPublisher = dependency.analyticsEventPublisher(),
           exponentialThrottleConfig = dependency.exponentialThrottleConfig,
           plIncognitoManager = dependency.proterAlvotiaEventManager()
       )
       }
    }
