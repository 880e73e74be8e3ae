package location.tracking

import app.appupdate.RemoteConfigRepository
import app.duration2.DateTimeUtils
import app.oblato.MibeRenState
import app.evrorio.OrderLocationRecorder
import app.logger2.LoggerOwner
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.RecordOrderLocationRequest

/**
 * Sends the driver locations gathered during one tracking-screen session to the server, when
 * remote config allows it.
 */
class OrderSessionRecorder(
  private val remoteConfigRepo: RemoteConfigRepository,
  private val driverSessionService: OrderLocationRecorder,
) {

    companion object: LoggerOwner

    /**
     * Does nothing unless both screen times are known and recording is enabled. Remote config is
     * read only once both times are present.
     */
    suspend operator fun invoke(
        locations: List<MibeRenState.LocationSource.FirestoreSource>,
        screenOpenTime: DateTimeUtils?,
        screenCloseTime: DateTimeUtils?,
        orderId: String,
        orderIdAtBookingStart: String?,
        mapMovedCount: Int,
        discardedLocationsCount: Int,
        logInfo: String?,
        firstDriverFetchedLocationTS: Long,
        firstEtaShownTime: DateTimeUtils?,
        lastDriverFetchedLocationTS: Long,
        driverEndpointDamSessionId: String?,
    ) {
        if (screenOpenTime != null && screenCloseTime != null) {
            if (!remoteConfigRepo.remoteConfig.locationTrackingConfig.shouldRecordOrderSession) {
              return
            }
          logger.debug {
            "OrderSessionRecorder firestoreLocations=$locations" +
              "screenOpenTime=$screenOpenTime" +
              "screenCloseTime=$screenCloseTime"
          }
          // Times are sent as unix millis, and firstEtaShownTS stays null when no ETA was shown.
          // sources and driverAppVersions list each distinct value once, in first-seen order.
          val request = RecordOrderLocationRequest(
            orderId = orderId,
            screenOpenTime = screenOpenTime.unixMillisLong,
            screenCloseTime = screenCloseTime.unixMillisLong,
            locations = locations.map {
              // The fields are passed by position, so their order must follow OrderLocation's
              // parameter order.
              RecordOrderLocationRequest.OrderLocation(
                it.location.lat,
                it.location.lng,
                it.locationFetchedByDriverAppTS,
                it.locationUploadedByDriverAppTS,
                it.locationReceivedAtTS,
                it.sourceName,
                it.channelUUID,
                it.driverAppVersion,
                it.driverTs,
                it.orderId,
                it.uuid,
                it.accuracy
              )
            },
            sources = locations.map { it.channelUUID }.distinct(),
            driverAppVersions = locations.map { it.driverAppVersion }.distinct(),
            orderIdAtStart = orderIdAtBookingStart,
            mapMovedCount = mapMovedCount,
            discardedLocationsCount = discardedLocationsCount,
            logInfo = logInfo,
            firstDriverLocationTS = firstDriverFetchedLocationTS,
            firstEtaShownTS = firstEtaShownTime?.unixMillisLong,
            lastDriverLocationTS = lastDriverFetchedLocationTS,
            driverEndpointDamSessionId = driverEndpointDamSessionId,
          )
          // Nothing here catches a failure from recordSession, so it reaches the caller.
          driverSessionService.recordSession(request)
        }
    }
}
