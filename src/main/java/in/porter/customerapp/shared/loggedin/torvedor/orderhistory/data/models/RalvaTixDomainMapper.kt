/*
 * Turns the AM-suffixed source-tag tree into the matching app.order5 types through a chain of toDM
 * extensions, each calling the next one for its nested parts. A SourceTag mapping goes down
 * through the order metadata, item info, item details, service info, catalog items, vehicle info
 * and location info to the three location enums. Every constructor is called with positional
 * arguments, so their order must match the target's parameter order. Optional parts stay null, and
 * counts become strings.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import app.order5.CatalogItem
import app.order5.RalvaTixItemDetails
import app.order5.RalvaTixItemInfo
import app.order5.RalvaTixOrderMetaData
import app.order5.RalvaTixServiceInfo
import app.order5.ShiftingLocationInfo
import app.order5.SourceTag
import app.order5.VehicleInfo

/**
 * A null list gives null, not an empty list, and an empty list gives an empty list.
 */
internal fun List<SourceTagAM>?.toDM(): List<SourceTag>? = this?.map { it.toDM() }

internal fun SourceTagAM.toDM(): SourceTag {
    // The when has no else branch, so each new subtype of SourceTagAM needs its own case here.
    // UnknownTagAM always maps to the single UnknownTag object.
    return when(this) {
        is SourceTagAM.RalvaTixTagAM -> SourceTag.RalvaTixTag(requirementId, metaData.toDM())
        is SourceTagAM.UnknownTagAM -> SourceTag.UnknownTag
    }
}

/**
 * scheduleOrderId is turned into its text form, so 42 becomes "42", and null stays null. Locations
 * keep their list order.
 */
internal fun RalvaTixOrderMetaDataAM.toDM(): RalvaTixOrderMetaData = RalvaTixOrderMetaData(
    orderCrn,
    scheduleOrderId?.toString(),
    itemInfo?.toDM(),
    locationInfo?.map { it.toDM() },
    vehicleInfo?.toDM()
)

internal fun RalvaTixItemInfoAM.toDM(): RalvaTixItemInfo = RalvaTixItemInfo(
    loadDescription,
    itemDetails.toDM(),
)

internal fun RalvaTixItemDetailsAM.toDM(): RalvaTixItemDetails {
    // serviceInfo is mapped on both branches. Only the catalog branch carries items.
    return when(this) {
        is RalvaTixItemDetailsAM.CatalogItemDetailsAM -> RalvaTixItemDetails.CatalogItemDetails(
            serviceInfo.toDM(),
            items.map { it.toDM() }
        )
        is RalvaTixItemDetailsAM.OtherItemDetailsAM -> RalvaTixItemDetails.OtherItemDetails(serviceInfo.toDM())
    }
}

/**
 * partnerCount is turned into text, so 3 becomes "3".
 */
internal fun RalvaTixServiceInfoAM.toDM(): RalvaTixServiceInfo = RalvaTixServiceInfo(
    partnerCount.toString(),
    description,
    iconUrl
)

internal fun CatalogItemAM.toDM(): CatalogItem = CatalogItem(
    type,
    iconUrl,
    name,
    buildType,
    count.toString(),
)

internal fun VehicleInfoAM.toDM(): VehicleInfo = VehicleInfo(
    vehicleIcon,
    tnc,
    waypointsEnabled
)

/**
 * floors is turned into text, so 2 becomes "2".
 */
internal fun ShiftingLocationInfoAM.toDM(): ShiftingLocationInfo = ShiftingLocationInfo(
    floors.toString(),
    liftType.toDM(),
    locationType.toDM(),
    labourRequirement.toDM()
)

/**
 * The when in this enum mapping and in the two below has no else branch, so each constant added to
 * the source type must get a case here.
 */
internal fun ShiftingLocationInfoAM.LiftType.toDM(): ShiftingLocationInfo.LiftType {
    return when (this) {
            ShiftingLocationInfoAM.LiftType.ServiceLift -> ShiftingLocationInfo.LiftType.ServiceLift
            ShiftingLocationInfoAM.LiftType.PassengerLift -> ShiftingLocationInfo.LiftType.PassengerLift
            ShiftingLocationInfoAM.LiftType.NoLift -> ShiftingLocationInfo.LiftType.NoLift
        }
}

internal fun ShiftingLocationInfoAM.LocationType.toDM(): ShiftingLocationInfo.LocationType {
    return when (this) {
            ShiftingLocationInfoAM.LocationType.Pickup -> ShiftingLocationInfo.LocationType.Pickup
            ShiftingLocationInfoAM.LocationType.Drop -> ShiftingLocationInfo.LocationType.Drop
            ShiftingLocationInfoAM.LocationType.Waypoint -> ShiftingLocationInfo.LocationType.Waypoint
        }
}

internal fun ShiftingLocationInfoAM.LabourRequirement.toDM(): ShiftingLocationInfo.LabourRequirement {
    return when (this) {
            ShiftingLocationInfoAM.LabourRequirement.Loading -> ShiftingLocationInfo.LabourRequirement.Loading
            ShiftingLocationInfoAM.LabourRequirement.Unloading -> ShiftingLocationInfo.LabourRequirement.Unloading
            ShiftingLocationInfoAM.LabourRequirement.LoadingUnloading -> ShiftingLocationInfo.LabourRequirement.LoadingUnloading
            ShiftingLocationInfoAM.LabourRequirement.None -> ShiftingLocationInfo.LabourRequirement.None
        }
}
