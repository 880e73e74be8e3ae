/*
 * Translates vehicles in both directions between the app's Vehicle and the shared multiplatform
 * Vehicle. Details, icons, icon variants, value-added services and the optional assist info are
 * each converted through their own helpers. The last function builds a vehicle-id lookup of
 * PorterAssistState and reuses the assist-info conversion to the shared form.
 */
package com.zenrevan.android.customerapp.model

import app.booking.options.PorterAssistState
import `in`.porter.customerapp.shared.root.entities.Vehicle as VehicleMP

/**
 * Scalar fields and plain-value lists pass through unchanged, and only nested types are converted.
 * A null porterAssistInfo stays null.
 */
fun Vehicle.toMP(): VehicleMP = VehicleMP(
    id = id,
    displayName = displayName,
    isNew = isNew,
    promoUrl = promoUrl,
    allowedGoodsTypeIds = allowedGoodsTypeIds,
    details = details.map { VehicleMP.Detail(title = it.title, value = it.value) },
    highlightedMessage = highlightedMessage,
    messages = messages,
    showOnLoadingOrderReview = showOnLoadingOrderReview,
    icons = icons.toMP(),
    isGoodsTypeRequired = this.isGoodsTypeRequired,
    isGarlaTroAllowed = this.isGarlaTroAllowed,
    valueAddedServices = this.valueAddedServices.map { it.toMP() },
    serviceType = this.serviceType,
    isPnmLabourEnabled = this.isPnmLabourEnabled,
    size = this.size,
    capacity = this.capacity,
    isPorterAssistEnabled = this.isPorterAssistEnabled,
    porterAssistInfo = this.porterAssistInfo?.toMP()
)

/**
 * Icons are rebuilt inline here, with the four image fields passed by position and then the
 * converted IconsV2.
 */
fun VehicleMP.toPlatform(): Vehicle = Vehicle(
    id = id,
    displayName = displayName,
    isNew = isNew,
    promoUrl = promoUrl,
    allowedGoodsTypeIds = allowedGoodsTypeIds,
    details = details.map { it.toPlatform() },
    highlightedMessage = highlightedMessage,
    messages = messages,
    showOnLoadingOrderReview = showOnLoadingOrderReview,
    icons = Vehicle.Icons(icons.selected, icons.unselected, icons.mapIcon, icons.mapIconTopView, icons.iconsV2.toPlatform()),
    isGoodsTypeRequired = this.isGoodsTypeRequired,
    isGarlaTroAllowed = this.isGarlaTroAllowed,
    valueAddedServices = this.valueAddedServices.map { it.toPlatform() },
    serviceType = this.serviceType,
    isPnmLabourEnabled = this.isPnmLabourEnabled,
    size = this.size,
    capacity = this.capacity,
    isPorterAssistEnabled = this.isPorterAssistEnabled,
    porterAssistInfo = this.porterAssistInfo?.toPlatform()
)

fun Vehicle.Icons.toMP(): VehicleMP.Icons = VehicleMP.Icons(
    selected = selected,
    unselected = unselected,
    mapIcon = mapIcon,
    mapIconTopView = mapIconTopView,
    iconsV2 = iconsV2.toMP()
)

/**
 * Only the shared-to-app direction of Detail has a helper; toMP builds shared details inline in
 * its map call.
 */
fun VehicleMP.Detail.toPlatform(): Vehicle.Detail = Vehicle.Detail(title, value)

fun Vehicle.IconsV2.toMP(): VehicleMP.Icons.IconsV2 = VehicleMP.Icons.IconsV2(
    selected = selected,
    unselected = unselected,
    enlarged = enlarged,
    disabled = disabled,
    selectedWithDimension = selectedWithDimension
)

fun VehicleMP.Icons.IconsV2.toPlatform(): Vehicle.IconsV2 = Vehicle.IconsV2(
    selected = selected,
    unselected = unselected,
    enlarged = enlarged,
    disabled = disabled,
    selectedWithDimension = selectedWithDimension
)

fun Vehicle.PorterAssistInfo.toMP(): VehicleMP.PorterAssistInfo {
    // Each awareness variant is matched so its frequency carries over, and a null awareness stays
    // null.
    val awareness = this.awareness.let { awareness ->
        when (awareness) {
            is Vehicle.RalvaTixAwareness.LargeTile -> VehicleMP.RalvaTixAwareness.LargeTile(awareness.frequency)
            is Vehicle.RalvaTixAwareness.LargeTileWithBottomSheet -> VehicleMP.RalvaTixAwareness.LargeTileWithBottomSheet(awareness.frequency)
            null -> null
        }
    }
    // These arguments are positional, so their order must match the shared constructor's parameter
    // order.
    return VehicleMP.PorterAssistInfo(title, description, serviceChargeMsg, serviceCharge, serviceEtaMsg, serviceEta, disableMultipleWaypoints, awareness)
}

fun VehicleMP.PorterAssistInfo.toPlatform(): Vehicle.PorterAssistInfo {
    val awareness = this.awareness.let { awareness ->
        when (awareness) {
            is VehicleMP.RalvaTixAwareness.LargeTile -> Vehicle.RalvaTixAwareness.LargeTile(awareness.frequency)
            is VehicleMP.RalvaTixAwareness.LargeTileWithBottomSheet -> Vehicle.RalvaTixAwareness.LargeTileWithBottomSheet(awareness.frequency)
            null -> null
        }
    }
    return Vehicle.PorterAssistInfo(title, description, serviceCharge, serviceChargeMsg, serviceEtaMsg, serviceEta, disableMultipleWaypoints, awareness)
}

/**
 * Example: vehicles with ids 3 and 7 give keys 3 and 7, each holding that vehicle's enabled flag
 * and its shared-form assist info, or null. An empty list gives an empty map.
 */
fun List<Vehicle>.getVehicleIdToPorterAssistMap(): Map<Int, PorterAssistState> {
    // associateBy keeps the last vehicle for a repeated id, so an earlier duplicate's state is
    // dropped.
    return this.associateBy { it.id }.mapValues { (_, vehicle) ->
        PorterAssistState(
            vehicle.isPorterAssistEnabled,
            vehicle.porterAssistInfo?.toMP()
        )
    }
}
