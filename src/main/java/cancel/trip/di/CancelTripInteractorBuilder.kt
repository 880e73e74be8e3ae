/*
 * Assembles the shared cancel-trip interactor. The factory receives the view as presenter plus
 * collaborators pulled from the parent dependency. Most collaborators are passed through as they
 * are, and some are wrapped first: the logged-in prefs back the use case that records the
 * cancelled trip id, the gateway client is wrapped as the attribution service, and remote config
 * together with the attribution gate decide whether the attribution API may be used.
 * CancelTripBuilder.build calls this before its component exists.
 */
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

object CancelTripInteractorBuilder {
    fun build(
        view: CancelTripView,
        dependency: CancelTripBuilder.CancelTripDependency,
        params: CancelTripParams,
        listener: CancelReasonListener
    ): CancelTripInteractor {
       return CancelTripInteractorFactory().build(
           coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
           params = params,
           presenter = view,
           uiUtility = dependency.uiUtilityMP(),
           client = dependency.omsHttpClientProvider(),
           listener = listener,
           cancelNotStartedOrderAlert = CancelNotStartedOrderAlert.newInstance(activity = WeakReference(dependency.activity())),
           appLanguageRepo = dependency.appLanguageRepo(),
           fetchSubscriptionAvailableRepoUseCase = dependency.fetchSubscriptionAvailableRepoUseCase(),
           writeCancelledTripIdUseCase = WriteCancelledTripIdUseCase(dependency.loggedInPrefs()),
           cancellationAttributionService = GatewayHttpClientWrapper(dependency.gatewayHttpClientProvider()),
           canUseAttributionAPI = AttributionApiChecker(
               remoteConfigRepo = dependency.remoteConfigRepo(),
               attributionLogGate = dependency.canLogAttributionEvents()
           ),
           eventRecorder = dependency.eventRecorder(),
           eventPublisher = dependency.analyticsEventPublisher(),
           getExponentialThrottleConfig = dependency.getExponentialThrottleConfig(),
           porterAlvotiaEventManager = dependency.proterAlvotiaEventManager()
       )
       }
    }
