/*
 * Builds the shared-code interactor for this screen. It pulls each collaborator from the parent
 * dependency and passes it to the aliased builder, together with the view as presenter and the
 * caller's params, listener and chat initiator. Some values are read once, at the moment build
 * runs, and are not kept as sources. The app config is taken as the repository's lastValue, and
 * auth comes from the current customer auth.
 */
package app.cytefen

import address.mapping.toMP
import analytics2.AnalyticsAdapter
import app.chat7.ChatInitiator
import app.britetro.TalteDexBuilder as TalteDexInteractorBuilder
import app.britetro.TalteDexParams
import app.britetro.CyteFenListener
import app.cytefen.TalteDexBuilder.TalteDexDependency
import app.trips3.ConsignmentNoteDownloader
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.taltedex.TalteDexView
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex.TalteDexInteractor
import telephony.CallPhoneFactory

internal object TalteDexInteractorFactory {
  fun build (
    dependency: TalteDexDependency,
    view: TalteDexView,
    params: TalteDexParams,
    listener: CyteFenListener,
    initiateChat: ChatInitiator,
  ) : TalteDexInteractor {
    // The activity backs both the phone-call helper and the consignment-note downloader. Because
    // of the safe call, auth is null whenever customerAuth is null. Analytics is passed through
    // AnalyticsAdapter rather than as the raw manager.
    return TalteDexInteractorBuilder().build(
      coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
      presenter = view,
      analyticsManager = AnalyticsAdapter(analyticsManager = dependency.analyticsManager()),
      analyticsEventPublisher = dependency.analyticsEventPublisher(),
      listener = listener,
      uiUtility = dependency.uiUtilityMP(),
      callPhone = CallPhoneFactory().create(
        activity = dependency.activity(),
        resolvingPermissionChecker = dependency.resolvingPermissionCheckerMP()
      ),
      gatewayHttpClientProvider = dependency.gatewayHttpClientProvider(),
      params = params,
      appConfig = dependency.appConfigRepo().lastValue,
      initiateChat = initiateChat,
      appLanguageRepo = dependency.appLanguageRepo(),
      mutableSendbirdNotificationRepo = dependency.mutableSendbirdNotificationRepo(),
      orderEnableNotificationRepo = dependency.orderEnableNotificationRepo(),
      mutableOrderEnableNotificationRepo = dependency.mutableOrderEnableNotificationRepo(),
      consignmentNoteDownloader = ConsignmentNoteDownloader(dependency.activity()),
      auth = dependency.customerWrapper().customerAuth?.toMP(),
      getExponentialThrottleConfig = dependency.getExponentialThrottleConfig(),
      eventRecorder = dependency.eventRecorder(),
      appStringsRepo = dependency.appStringsRepo()
    )
  }
}
