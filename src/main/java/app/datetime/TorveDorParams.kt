/*
 * Carries the repositories, streams and flags the trips interactor needs. They are grouped into
 * one value that the factory reads and passes on to TorveDorInteractor.
 */
package app.datetime

import app.config.repo.AppConfigRepository
import app.customerprofile.TaxDocumentInteractor
import app.customerprofile.TaxDocumentRefresher
import app.dispatch9.AssistItemListRefresher
import app.dispatch9.MayBeRefreshableList
import app.dispatch9.TripsRepository
import app.fare3.TripScreenState
import app.featureconfig.FeatureConfigStore
import app.payment.WalletConfigProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import orderedit.OrderEditEventStore as OrderEditResultStream

/**
 * As a data class, its equality and copy cover all sixteen fields. currGeoRegionId may be null,
 * and dismissNIWebViewFlow is mutable so holders can emit into it.
 */
data class TorveDorParams(
    val customerProfileRepo: TaxDocumentRefresher,
    val taxDocumentInfoRepo: TaxDocumentInteractor,
    val tripFlowRoute: TripScreenState,
    val tripsRepo: TripsRepository,
    val appConfigRepo: AppConfigRepository,
    val featureConfigRepo: FeatureConfigStore,
    val currGeoRegionId: Int?,
    val mapsApiKey: String,
    val nonSpotOrdersRepo: AssistItemListRefresher,
    val draftOrdersRepo: MayBeRefreshableList,
    val canRebookStream: Flow<Boolean>,
    val paymentConfigRepo: WalletConfigProvider,
    val showNewBookingFlow2Point0: Boolean,
    val dismissNIWebViewFlow: MutableSharedFlow<Unit>,
    val orderEditResultStream: OrderEditResultStream,
    val canShowCMPOrderHistory: Boolean
)
