/*
 * Builds and sends a record of one order-tracking screen session: the driver locations that came
 * from Firestore, the screen open and close times, map interaction counts, the first ETA shown and
 * related ids. Nothing is sent unless both session times are known and the remote config turns
 * session recording on. The request goes to the injected OrderLocationRecorder.
 */
package location.tracking

import app.appupdate.RemoteConfigRepository
import app.duration2.DateTimeUtils
import app.oblato.MibeRenState
import app.evrorio.OrderLocationRecorder
import app.logger2.LoggerOwner
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.RecordOrderLocationRequest

class OrderSessionRecorder(
  private val remoteConfigRepo: RemoteConfigRepository,
  private val driverSessionService: OrderLocationRecorder,
) {

    companion object: LoggerOwner

    suspend operator fun invoke(
        locationUpdates: List<MibeRenState.LocationSource>,
        sessionStartTime: DateTimeUtils?,
        sessionEndTime: DateTimeUtils?,
        endedOrderId: String,
        startedOrderId: String?,
        recenterClicks: Int,
        mapMoves: Int,
        tripId: String?,
        etaShown: Long,
        dateTimeOfEtaShown: DateTimeUtils?,
        discardedLocationsCount: Long,
        customerChannelId: String?,
    ) {
        // Other location source types are dropped, and the locations list, the distinct ids and
        // locationSource are all taken from this filtered list.
        val locations = locationUpdates.filterIsInstance<MibeRenState.LocationSource.FirestoreSource>()
        val screenOpenTime = sessionStartTime
        val screenCloseTime = sessionEndTime
        if (screenOpenTime != null && screenCloseTime != null) {
            // The remote config flag is checked only once both times are present; when the flag is
            // off, the session is dropped without logging or sending.
            if (!remoteConfigRepo.remoteConfig.locationTrackingConfig.shouldRecordOrderSession) {
              return
            }
          logger.debug {
            "OrderSessionRecorder firestoreLocations=$locations tripId=$tripId" +
              "screenOpenTime=$screenOpenTime" +
              "screenCloseTime=$screenCloseTime"
          }
          // Times are sent as unix millis, and firstEtaShownTs stays null when no ETA was shown.
          // channelIds and driverAppVersions list each distinct value once, in first-seen order.
          val request = RecordOrderLocationRequest(
            orderId = endedOrderId,
            screenOpenTimestamp = screenOpenTime.unixMillisLong,
            screenCloseTimestamp = screenCloseTime.unixMillisLong,
            locations = locations.map {
              RecordOrderLocationRequest.OrderLocation(
                it.location.lat,
                it.location.lng,
                it.locationFetchedByDriverAppTS,
                it.locationUploadedByDriverAppTS,
                it.locationReceivedAtTS,
                it.locationSourceName,
                it.channelUUID,
                it.driverAppVersion,
                it.driverTs,
                it.orderId,
                it.uuid,
                it.accuracy
              )
            },
            channelIds = locations.map { it.channelUUID }.distinct(),
            driverAppVersions = locations.mapNotNull { it.driverAppVersion }.distinct(),
            orderIdAtStart = startedOrderId,
            recenterClickCount = recenterClicks,
            mapMovedCount = mapMoves,
            locationSource = locations.firstOrNull()?.locationSourceName,
            firstEtaShownInSec = if (etaShown >= 0) etaShown / 1000 else null,
            firstEtaShownTs = dateTimeOfEtaShown?.unixMillisLong,
            discardedLocationsCount = discardedLocationsCount,
            customerChannelId = customerChannelId,
          )
          // In the request, firstEtaShownInSec is etaShown divided by 1000 with integer division,
          // so 4500 gives 4, and it is null when etaShown is negative. locationSource is the first
          // filtered location's source name, or null if no Firestore location remained.
          driverSessionService.recordSession(request)
        }
    }
}
