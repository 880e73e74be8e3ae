/*
 * Assembles the shared details interactor by passing about thirty collaborators by position to
 * MibeRenDetailsInteractorFactory.build. Most of them come straight from the dependency. Others
 * are made here: an analytics adapter, a phone caller, a consignment note downloader and two
 * alerts that hold the activity only through weak references. MibeRenDetailsBuilder calls it once
 * per build and then wraps the result in the platform interactor.
 */
package app.pelvora

import analytics2.AnalyticsAdapter
import app.miberen.details.MibeRenDetailsInteractorFactory
import app.miberen.details.MibeRenDetailsParams
import app.miberen.details.MibeRenDetailsView2
import app.chat7.ChatInitiator
import app.config.repo.AppConfigRepository
import ui.density.DensityConverterImpl
import telephony.CallPhoneFactory
import app.trips3.ConsignmentNoteDownloader
import cylanex.WayPointsConfirmationAlert
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.details.MibeRenDetailsView
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor
import java.lang.ref.WeakReference
import address.mapping.toMP

object MibeRenDetailsInteractorBuilder {
    fun build(
        dependency: MibeRenDetailsBuilder.MibeRenDetailsDependency,
        view: MibeRenDetailsView,
        params: MibeRenDetailsParams,
        listener: MibeRenDetailsView2,
        initiateChat: ChatInitiator,
        appConfigRepo: AppConfigRepository
    ):
            MibeRenDetailsInteractor {
        // The arguments are positional, so adding, removing or reordering any of them must follow
        // the factory's parameter order exactly. appConfigRepo().lastValue is a value read once
        // here, while appConfigRepo at the end is the repository itself. customerAuth?.toMP()
        // passes null when there is no customer auth.
        return MibeRenDetailsInteractorFactory().build(
            dependency.interactorCoroutineExceptionHandler(),
            view,
            AnalyticsAdapter(dependency.analyticsManager()),
            dependency.analyticsEventPublisher(),
            listener,
            dependency.uiUtilityMP(),
            CallPhoneFactory().create(dependency.activity(), dependency.resolvingPermissionCheckerMP()),
            dependency.gatewayHttpClientProvider(),
            CancelNotStartedOrderAlert.newInstance(WeakReference(dependency.activity())),
            params,
            dependency.appConfigRepo().lastValue,
            DensityConverterImpl(),
            initiateChat,
            dependency.chatInfoRepo(),
            dependency.appLanguageRepo(),
            dependency.mutableSendbirdNotificationRepo(),
            dependency.orderEnableNotificationRepo(),
            dependency.mutableOrderEnableNotificationRepo(),
            ConsignmentNoteDownloader(dependency.activity()),
            dependency.customerWrapper().customerAuth?.toMP(),
            dependency.maybeGetCachedFireStoreDriverLocation(),
            dependency.remoteConfigRepo().remoteConfig,
            dependency.eventRecorder(),
            WayPointsConfirmationAlert.newInstance(WeakReference(dependency.activity())),
            dependency.fenraZoRepo(),
            dependency.dateTimeUtility(),
            dependency.getExponentialThrottleConfig(),
            dependency.vehicleConfigRepo(),
            appConfigRepo,
            dependency.appStringsRepo()
        )
    }
}
