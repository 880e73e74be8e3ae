/*
 * Sends analytics events for the order review screen through the injected tracker, with one method
 * per event. Every payload starts from screenParams, and each method adds its own keys with map
 * plus, so screen_name is sent with every event. Two methods also read the latest vehicle list
 * held by VehicleInfoRepo to derive values at call time.
 */
package app.review.analytics

import analytics2.AnalyticsTracker
import com.zenrevan.android.customerapp.loggedin.review.data.VehicleInfoRepo
import app.review.di2.ServiceType
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import optional.OptionalValue

class ReviewAnalyticsTracker(
    private val analyticsManager: AnalyticsTracker,
    private val vehicleInfoRepo: VehicleInfoRepo,
) {

    companion object {
        /**
         * Tag passed with every event, built from a fixed prefix and this class's simple name.
         */
        val LOG_TAG = "AcmeLog.CustomerApp." + ReviewAnalyticsTracker::class.java.simpleName
    }

    /**
     * Shared base map; plus returns a new map on each call, so this map itself is never changed.
     */
    private val screenParams = mapOf("screen_name" to "s_order_review_screen")

    //region: Vehicle Selection
    fun logAnyVehicleRestricted() {
        analyticsManager.recordEvent("review_at_least_one_vehicle_restricted", screenParams, null, LOG_TAG)
    }

    fun logAllVehiclesRestricted() {
        analyticsManager.recordEvent("review_all_vehicles_restricted", screenParams, null, LOG_TAG)
    }

    fun logVehicleCarouselScrolled() {
        analyticsManager.recordEvent("review_vehicles_carousel_scrolled", screenParams, null, LOG_TAG)
    }

    //region: Tracking events after quotation loads for the first time
    fun trackSelectedVehicleAfterQuotationLoadedFirstTime(orderType: ServiceType, vehicleId: Int, quantity: Int) {
        // The service type is sent lowercased, so RENTAL becomes rental; every order_type value in
        // this class follows the same rule.
        analyticsManager.recordEventKt(
            "review_selected_vehicle_after_quotation_loaded_first_time",
            screenParams + mapOf(
                "order_type" to orderType.name.lowercase(),
                "id" to vehicleId,
                "quantity" to quantity
            ),
            null,
            LOG_TAG
        )
    }

    fun trackVehicleAutoSelectedWithNonDefaultId(vehicleId: Int, quantity: Int) {
        analyticsManager.recordEvent(
            "review_vehicle_auto_selected_with_non_default_id",
            screenParams + mapOf(
                "id" to vehicleId,
                "quantity" to quantity
            ),
            null,
            LOG_TAG
        )
    }

    fun trackDisplayedVehiclesAfterQuotationLoadedFirstTime(orderType: ServiceType, vehicleIds: String) {
        analyticsManager.recordEventKt(
            "review_displayed_vehicles_after_quotation_loaded_first_time",
            screenParams + mapOf(
                "order_type" to orderType.name.lowercase(),
                "vehicle_ids" to vehicleIds
            ),
            null,
            LOG_TAG
        )
    }
    //endregion

    fun trackVehicleClicked(orderType: ServiceType, vehicleId: Int, quantity: Int) {
        // booking_id takes the bookingMessage of the first vehicle in the current list whose id
        // matches; it is null when the stream holds no value or no vehicle matches.
        analyticsManager.recordEventKt(
            "cc_review_vehicle_clicked",
            screenParams + mapOf(
                "order_type" to orderType.name.lowercase(),
                "booking_id" to vehicleInfoRepo.stream.value()?.firstOrNull { it.vehicleId == vehicleId }?.bookingMessage,
                "id" to vehicleId,
                "quantity" to quantity
            ),
            null,
            LOG_TAG
        )
    }

    fun trackRentalVehicleData(rentalVehicleData: OptionalValue<RentalVehicleData>) {
        // Nothing is sent while no rental vehicle is chosen.
        val vehicleData = rentalVehicleData.orNull() ?: return
        // order_type is fixed to rental here instead of being passed in.
        analyticsManager.recordEventKt(
            "review_rental_vehicle_selected",
            screenParams + mapOf(
                "order_type" to ServiceType.RENTAL.name.lowercase(),
                "id" to vehicleData.vehicleId
            ),
            null,
            LOG_TAG
        )
    }

    fun trackVehicleInfo(orderType: ServiceType) {
        // Collects the ids of vehicles with an empty drivers list, joined by the default
        // comma-and-space separator: vehicles 3 and 7 without drivers and 5 with drivers give 3,
        // 7.
        val vehicleIds =
            (vehicleInfoRepo.stream.value()?.filter { it.drivers.isEmpty() } ?: emptyList())
                .joinToString { it.vehicleId.toString() }

        // Sent even when no vehicle qualifies or no list exists, with vehicle_ids as an empty
        // string.
        analyticsManager.recordEventKt(
            "cc_review_vehicles_with_no_drivers",
            screenParams + mapOf("vehicle_ids" to vehicleIds, "order_type" to orderType.name.lowercase()),
            null,
            LOG_TAG
        )
    }

    //endregion
}
