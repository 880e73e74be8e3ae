/*
 * Wires up a cancel-trip interactor. Each build call creates its own state dispatcher, view model,
 * analytics tracker and trip API gateway, then hands them to the interactor constructor together
 * with the caller's dependencies. The dispatcher is shared between the view model, which gets only
 * its stateDispatcher part, and the interactor, which gets the whole object, so both work on the
 * same state.
 */
package app.cancelreason

import analytics.AnalyticsEventPublisher
import analytics7.EventRecorder
import app.allocation.CancelNotStartedOrderAlertVMMapper
import app.allocation.TripPredicate
import app.appupdate.ThrottleMechanismProvider
import app.cancel2.CancelTripViewModel
import app.canceltrip.ui.CancelTripPresenter
import app.canceltrip.ui.CancelTripVMMapper
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.usecases.AttributionApiChecker
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.usecases.WriteCancelledTripIdUseCase
import app.analytics3.AnalyticsRecorder
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.util3.HttpClientProvider
import app.trip.AttributionService
import app.tripapi.TripApiGateway
import app.ui.controls.UiController
import campaign2.CampaignAction
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.CancelTripInteractor
import landania.StateDispatcherFactory

class CancelTripInteractorFactory {
	/**
	 * Arguments reach the interactor by position, so their order in the constructor call must
	 * match its parameters; swapping two arguments of the same type would still compile.
	 */
	fun build(
		coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
		params: CancelTripParams,
		presenter: CancelTripPresenter,
		uiUtility: UiController,
		client: HttpClientProvider,
		listener: CancelReasonListener,
		cancelNotStartedOrderAlert: TripPredicate,
		appLanguageRepo: LocaleSettings,
		fetchSubscriptionAvailableRepoUseCase: CampaignAction,
		writeCancelledTripIdUseCase: WriteCancelledTripIdUseCase,
		cancellationAttributionService: AttributionService,
		canUseAttributionAPI: AttributionApiChecker,
		eventRecorder: EventRecorder,
		eventPublisher: AnalyticsEventPublisher,
		getExponentialThrottleConfig: ThrottleMechanismProvider,
		porterAlvotiaEventManager: AnalyticsRecorder,
	): CancelTripInteractor {
		val stateDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
		val cancelTripViewModel = CancelTripViewModel(stateDispatcher.stateDispatcher, )
		// The interactor receives eventRecorder and eventPublisher only through this tracker.
		val cancelTripAnalytics = CancelTripAnalytics(
			eventRecorder = eventRecorder,
			eventPublisher = eventPublisher
		)
		// Built from the given client provider on each call, so every interactor uses its own
		// gateway instance.
		val tripApiGateway = TripApiGateway(client)
		// The locale settings go to the interactor as a whole and to the alert mapper as their
		// values.
		return CancelTripInteractor(
			stateDispatcher,
			coroutineExceptionHandler,
			params,
			cancelTripViewModel,
			CancelTripVMMapper(),
			appLanguageRepo,
			presenter,
			listener,
			tripApiGateway,
			cancelNotStartedOrderAlert,
			CancelNotStartedOrderAlertVMMapper(
				appLanguageRepo.values
			),
			uiUtility,
			cancelTripAnalytics,
			fetchSubscriptionAvailableRepoUseCase,
			writeCancelledTripIdUseCase,
			cancellationAttributionService,
			canUseAttributionAPI,
			getExponentialThrottleConfig,
			porterAlvotiaEventManager,
		)
	}
}
