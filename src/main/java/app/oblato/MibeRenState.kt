/*
 * Holds the order state, driver location source, ETA polyline details, overlay position, pickup
 * waypoint and display flags as one immutable value that the view model and the updater functions
 * change by copy. Order state is either the single idle instance or a wrapped live order. The
 * location source has one kind, FirestoreSource, which carries timestamps, refresh thresholds and
 * analytics fields alongside the location.
 */
package app.oblato

import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.kmputils.commons.entities.PorterLatLong
import app.driver.location.DriverLocationDetails
import app.duration2.Duration2
import app.fare3.LiveOrder
import app.miberen.location.OverlayPosition
import app.order5.SourceTag.RalvaTixTag
import app.route.polyline.PolylineEtaDetails
import ui.promo.PromoItem

/**
 * Every field is a val, so any change means building a copy; the view model starts most nullable
 * fields as null until an update supplies a value.
 */
data class MibeRenState(
    val crn: String,
    val orderState: OrderState,
    val initialDriverLocation :DriverLocationDetails?,
    val driverLocationState : LocationSource?,
    val bottomDetailsHeight: Int?,
    val autoCentreMapAllowed:Boolean,
    val isMapTransitionDoneOnTripCreation:Boolean,
    val isShareEnabled:Boolean,
    val openedViaChatNotification: Boolean,
    val polylineEtaDetails: PolylineEtaDetails?,
    val shouldShowLocationContainer:Boolean,
    val etaPosition:OverlayPosition?,
    val shouldShowDistanceRemaining:Boolean,
    val pickupWayPointLocation:PorterLatLong?,
    val showDroppingParcelMsg: Boolean,
    val ralvaTixMetaData : RalvaTixTag?,
    val trackingPromoItem: PromoItem?,
    val displayType:DisplayType
){

    sealed class OrderState {
        /**
         * The private constructor and the IDLE companion value give a single idle instance; as a
         * plain class its equality is identity, so comparing with IDLE works only because no other
         * instance can be made.
         */
        class IdleOrderState private constructor(): OrderState(){
            companion object {
                val IDLE = IdleOrderState()
            }
        }
        /**
         * Data class, so two live states holding equal orders compare equal.
         */
        data class LiveOrderState(val order: LiveOrder): OrderState()
    }

    // The thresholds are passed up by subclasses but not stored here.
    sealed class LocationSource(open val location: PorterLocation, refreshEtaDistanceThreshold: Int, refreshEtaDurationThreshold: Duration2) {

        /**
         * Computed on every read by matching the subtype, e.g. locationSourceName "X" gives
         * "firestoreX"; the when needs no else because FirestoreSource is the only subclass, and a
         * new subclass breaks compilation until it gets a branch.
         */
        val sourceName :String
            get() = when (this) {
                is FirestoreSource -> {
                    "firestore${locationSourceName}"
                }
            }

        /**
         * Only here are both thresholds kept as properties; as a data class its equality and copy
         * cover every field, including the timestamps and accuracy.
         */
        data class FirestoreSource(
            override val location: PorterLocation,
            val refreshEtaDistanceThreshold: Int,
            val refreshEtaDurationThreshold: Duration2,
            val channelUUID: String,

            val locationFetchedByDriverAppTS: Long,
            val locationUploadedByDriverAppTS:Long,
            val isAnalyticsEnabled: Boolean,
            val locationReceivedAtTS: Long,
            val driverTs: Long?,
            val driverAppVersion : Long?,
            val orderId : String?,
            val uuid:String?,
            val locationSourceName:String,
            val accuracy: Double?
        ) : LocationSource(location, refreshEtaDistanceThreshold, refreshEtaDurationThreshold)
    }
    /**
     * The view model's constructor picks NEW_MAP_LAYOUT when a promo item is given and DEFAULT
     * otherwise; NEW_PROMO_LAYOUT is reached only through updateDisplayType.
     */
    enum class DisplayType {
        DEFAULT,
        NEW_MAP_LAYOUT,
        NEW_PROMO_LAYOUT
    }

}
