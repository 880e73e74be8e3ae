/*
 * Groups everything a details screen for a live order is built from: a snapshot and a stream of
 * the order, repositories, a location listener, config, ETA and distance streams, and feature
 * switches.
 */
package app.miberen.details

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locations.LocationsListener
import `in`.porter.customerapp.shared.model.AppConfig
import app.dispatch9.MayBeRefreshableList
import app.dispatch9.TripsRepository
import app.fare3.LiveOrder
import kotlinx.coroutines.flow.Flow

/**
 * As a data class, its equality and copy span every field, flows and repositories included.
 */
data class MibeRenDetailsParams(
    val orderStream: Flow<LiveOrder>,
    val liveOrder: LiveOrder,
    val tripsRepo: TripsRepository,
    val draftOrdersRepo: MayBeRefreshableList,
    val supportNumber: String?,
    val openedViaChatNotification: Boolean,
    val mibeRenLocationListener: LocationsListener,
    val appConfig: AppConfig,
    val mibeRenEtaInMins: Flow<Long>,
    val remainingDistance: Flow<Long>,
    val showDroppingParcelMsgStream: Flow<Boolean>,
    val shouldEnableEditOrderFeature: Boolean,
    val canShowNewLyt: Boolean,
    val currGeoRegionId: Int?
)
