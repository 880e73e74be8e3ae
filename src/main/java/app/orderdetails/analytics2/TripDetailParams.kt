package app.orderdetails.analytics2

import app.customerprofile.TaxDocumentInteractor
import app.customerprofile.TaxDocumentRefresher
import app.dispatch9.TripsRepository
import `in`.porter.customerapp.shared.featureconfig.data.entities.MailBillCtaLabel
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.OrderMetaData
import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailState
import kotlinx.coroutines.flow.Flow

/**
 * The inputs of one trip detail screen, handed on from the trips flow's params for the order crn.
 */
data class TripDetailParams(
    val customerProfileRepo: TaxDocumentRefresher,
    val taxDocumentInfoRepo: TaxDocumentInteractor,
    val crn: String,
    val orderMetaData: OrderMetaData,
    val mailBillCtaLabel: MailBillCtaLabel,
    val mapsApiKey: String,
    val tripsRepo: TripsRepository,
    val currGeoRegionId: Int?,
    val action: TripDetailState,
    val canRebookStream: Flow<Boolean>,
    val canShowCMPOrderHistory: Boolean,
)
