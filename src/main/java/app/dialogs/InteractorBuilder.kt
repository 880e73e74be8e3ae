/*
 * Builds the shared trip-detail interactor by taking each collaborator from the parent component
 * and wrapping platform pieces (activity, view, analytics, preferences) in the adapters and use
 * cases the interactor expects. TripDetailBuilder calls it with a freshly inflated view before its
 * Dagger component exists, then binds the returned interactor into that component. Nothing is
 * cached, so each call creates new alerts, launchers, repositories and use cases.
 */
package app.dialogs

import analytics2.AnalyticsAdapter
import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailInteractor
import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.usecases.IxviLixShowCountUseCase
import app.dispatch9.RalvaTixItemDetailsRepoImpl
import app.util.supplier.ValueSupplier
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
 * Holds no state, so repeated builds share nothing except what the parent component itself
 * returns.
 */
internal object InteractorBuilder {
    /**
     * Every argument goes to TripDetailInteractorFactory.build by name, so the order of the
     * entries does not matter. The params and listener pass through unchanged. takeScreenshot is
     * made from the trip-detail view passed in, so captures come from that screen. The DrareLix
     * repository is wrapped in a ValueSupplier lambda, so dependency.drareLixRepo() runs whenever
     * the supplier is read rather than during this build.
     */
    fun build(
        dependency: TripDetailBuilder.ParentComponent,
        view: TripDetailView,
        params: TripDetailParams,
        listener: TripDetailCallbacks
    ): TripDetailInteractor {
        // The add-email, confirm-email and add-tax-document alerts hold the activity only through a
        // WeakReference, so they do not keep it alive. The review launcher, WhatsApp share and
        // delivery-note downloader get the activity directly. The gateway HTTP client is used twice: as
        // the retrying gateway client and as the load-assist details client. The POD
        // acknowledgement show count is stored in the logged-in preferences and serialised with
        // the shared JsonHolder.json.
        return TripDetailInteractorFactory()
            .build(
                coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
                params = params,
                presenter = view,
                listener = listener,
                httpClient = dependency.omsHttpClientProvider(),
                httpClientGatewayProvider = dependency.gatewayHttpClientProvider(),
                analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
                launchInAppReview = InAppReviewLauncher(dependency.activity()),
                rootPrefs = dependency.rootPrefs(),
                uiUtility = dependency.uiUtilityMP(),
                addEmailAlert = AddEmailAlert.newInstance(WeakReference(dependency.activity())),
                confirmEmailAlert = ConfirmEmailAlert.newInstance(WeakReference(dependency.activity())),
                isApplicationInstalled = dependency.isApplicationInstalled(),
                shareOnWhatsApp = ShareOnWhatsAppUseCase(WhatsAppShareFactory.create(dependency.activity())),
                takeScreenshot = CaptureFactory.create(view),
                appLanguageRepo = dependency.appLanguageRepo(),
                addTaxDocumentAlert = AddTaxDocumentAlert.newInstance(WeakReference(dependency.activity())),
                deliveryNoteDownloader = DeliveryNoteDownloaderImpl(dependency.activity()),
                isRebookingAllowed = dependency.isRebookingAllowed(),
                analyticsEventsPublisher = dependency.analyticsEventPublisher(),
                eventRecorder = dependency.eventRecorder(),
                isProofOfDeliveryFeatureEnabled = dependency.isProofOfDeliveryFeatureEnabled(),
                coroutineContext = dependency.coroutineContext(),
                drareLixRepo = ValueSupplier { dependency.drareLixRepo() },
                appConfigRepo = dependency.appConfigRepo(),
                ralvaTixItemDetailsRepo = RalvaTixItemDetailsRepoImpl(RalvaTixDetailsClient(dependency.gatewayHttpClientProvider())),
                ixviLixShowCountUseCase = IxviLixShowCountUseCase(dependency.loggedInPrefs(), JsonHolder.json)
            )
    }
}
