package app.dialogs

import analytics2.AnalyticsAdapter
import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailInteractor
import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.usecases.IxviLixShowCountUseCase
import app.dispatch9.RalvaTixItemDetailsRepoImpl
import app.feedback4.RouterDependencyProvider
import app.inappreview.InAppReviewLauncher
import app.json.JsonHolder
import app.orderdetails.analytics2.TripDetailCallbacks
import app.orderdetails.analytics2.TripDetailInteractorFactory
import app.orderdetails.analytics2.TripDetailParams
import app.share.whatsapp.WhatsAppShareFactory
import app.share2.ShareOnWhatsAppUseCase
import com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.TripDetailView
import screenshot2.CaptureFactory
import tripapi.RalvaTixDetailsClient
import java.lang.ref.WeakReference

/**
 * Maps the ParentComponent's dependencies onto the named arguments of the shared trip detail
 * interactor factory.
 */
internal object InteractorBuilder {
    fun build(
        dependency: TripDetailBuilder.ParentComponent,
        view: TripDetailView,
        params: TripDetailParams,
        listener: TripDetailCallbacks
    ): TripDetailInteractor {
        // AppRestarter, FunctionDescriptorFactory and Analytics2 hold the activity only through a
        // WeakReference, so they do not keep it alive. The review launcher, WhatsApp share and
        // add-money listener get the activity directly. The gateway HTTP client is used twice: as
        // the retrying gateway client and as the load-assist details client. The POD
        // acknowledgement show count is stored in the logged-in preferences and serialised with
        // the shared JsonHolder.json.
        return TripDetailInteractorFactory()
            .build(
                interactorCoroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
                params = params,
                view = view,
                listener = listener,
                clientV5WithRetry = dependency.omsHttpClientProvider(),
                gateWayClientWithRetry = dependency.gatewayHttpClientProvider(),
                analyticsAdapter = AnalyticsAdapter(dependency.analyticsManager()),
                reviewLauncher = InAppReviewLauncher(dependency.activity()),
                rootPrefs = dependency.rootPrefs(),
                uiController = dependency.uiUtilityMP(),
                appRestarter = AppRestarter.newInstance(WeakReference(dependency.activity())),
                functionDescriptorFactory = FunctionDescriptorFactory.newInstance(WeakReference(dependency.activity())),
                installationCheckUseCase = dependency.isApplicationInstalled(),
                shareOnWhatsAppUseCase = ShareOnWhatsAppUseCase(WhatsAppShareFactory.create(dependency.activity())),
                screenshotCapturer = CaptureFactory.create(view),
                appLanguageRepository = dependency.appLanguageRepo(),
                analytics2 = Analytics2.newInstance(WeakReference(dependency.activity())),
                addMoneyFlowListener = AddMoneyListener(dependency.activity()),
                isRebookingAllowed = dependency.isRebookingAllowed(),
                analyticEventPublisher = dependency.analyticsEventPublisher(),
                hyperTrackEventRecorder = dependency.eventRecorder(),
                podFeatureEnabledV2 = dependency.isProofOfDeliveryFeatureEnabled(),
                interactorDispatchers = dependency.coroutineContext(),
                routerDependencyProvider = RouterDependencyProvider(dependency),
                appConfigRepository = dependency.appConfigRepo(),
                ralvaTixItemDetailsRepo = RalvaTixItemDetailsRepoImpl(RalvaTixDetailsClient(dependency.gatewayHttpClientProvider())),
                ixviLixShowCountUseCase = IxviLixShowCountUseCase(dependency.loggedInPrefs(), JsonHolder.json)
            )
    }
}
