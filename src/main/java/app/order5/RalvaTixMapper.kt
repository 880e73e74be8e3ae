/*
 * Converts the order metadata tree into the `*AM` models with one toAM extension per type, each
 * mapping its own children. RalvaTixOrderMetaData.toAM is the root: it calls the item, vehicle and
 * location mappers, which in turn call the service, catalog item and enum mappers. Numeric strings
 * become Int through toInt, which throws NumberFormatException on text that is not a number.
 */
package app.order5

import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.CatalogItemAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.RalvaTixItemDetailsAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.RalvaTixItemInfoAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.RalvaTixOrderMetaDataAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.RalvaTixServiceInfoAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.ShiftingLocationInfoAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.SourceTagAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.VehicleInfoAM

// RalvaTix mapper: converts the order models into their `*AM` counterparts.

fun List<SourceTag>?.toAM(): List<SourceTagAM>? = this?.map { it.toAM() }
/**
 * Any tag other than RalvaTixTag maps to UnknownTagAM, so its fields are dropped.
 */
fun SourceTag.toAM(): SourceTagAM = when (this) {
    is SourceTag.RalvaTixTag -> SourceTagAM.RalvaTixTagAM(requirementId, metaData.toAM())
    else -> SourceTagAM.UnknownTagAM
}

/**
 * The first argument is always null, and a null field stays null. Arguments are positional, so
 * vehicleInfo comes before locationInfo here, although the source class declares them the other
 * way round. For example, scheduleOrderId "42" becomes 42.
 */
fun RalvaTixOrderMetaData.toAM() = RalvaTixOrderMetaDataAM(
    null,
    orderCrn,
    scheduleOrderId?.toInt(),
    itemInfo?.toAM(),
    vehicleInfo?.toAM(),
    locationInfo?.map { it.toAM() },
)

fun RalvaTixItemInfo.toAM() = RalvaTixItemInfoAM(loadDescription, itemDetails.toAM())

/**
 * The when is an expression over a sealed class with no else, so a new subclass stops compilation
 * here until it gets a branch.
 */
fun RalvaTixItemDetails.toAM(): RalvaTixItemDetailsAM = when (this) {
    is RalvaTixItemDetails.CatalogItemDetails -> RalvaTixItemDetailsAM.CatalogItemDetailsAM(
        ralvaTixServiceInfo.toAM(), items.map { it.toAM() })
    is RalvaTixItemDetails.OtherItemDetails -> RalvaTixItemDetailsAM.OtherItemDetailsAM(ralvaTixServiceInfo.toAM())
}

/**
 * floors "3" becomes 3, and the three enum fields go through the when mappers below.
 */
fun ShiftingLocationInfo.toAM() = ShiftingLocationInfoAM(
    floors = floors.toInt(),
    liftType = liftType.toAM(),
    locationType = locationType.toAM(),
    labourRequirement = labourRequirement.toAM(),
)
/**
 * Each case maps to the AM constant of the same name.
 */
fun ShiftingLocationInfo.LiftType.toAM() = when (this) {
    ShiftingLocationInfo.LiftType.ServiceLift  -> ShiftingLocationInfoAM.LiftType.ServiceLift
    ShiftingLocationInfo.LiftType.PassengerLift -> ShiftingLocationInfoAM.LiftType.PassengerLift
    ShiftingLocationInfo.LiftType.NoLift       -> ShiftingLocationInfoAM.LiftType.NoLift
}
fun ShiftingLocationInfo.LocationType.toAM() = when (this) {
    ShiftingLocationInfo.LocationType.Pickup   -> ShiftingLocationInfoAM.LocationType.Pickup
    ShiftingLocationInfo.LocationType.Drop     -> ShiftingLocationInfoAM.LocationType.Drop
    ShiftingLocationInfo.LocationType.Waypoint -> ShiftingLocationInfoAM.LocationType.Waypoint
}
fun ShiftingLocationInfo.LabourRequirement.toAM() = when (this) {
    ShiftingLocationInfo.LabourRequirement.Loading          -> ShiftingLocationInfoAM.LabourRequirement.Loading
    ShiftingLocationInfo.LabourRequirement.Unloading        -> ShiftingLocationInfoAM.LabourRequirement.Unloading
    ShiftingLocationInfo.LabourRequirement.LoadingUnloading -> ShiftingLocationInfoAM.LabourRequirement.LoadingUnloading
    ShiftingLocationInfo.LabourRequirement.None             -> ShiftingLocationInfoAM.LabourRequirement.None
}

/**
 * The three fields pass through unchanged, in VehicleInfoAM's positional order.
 */
fun VehicleInfo.toAM() = VehicleInfoAM(vehicleIcon, tnc, waypointsEnabled)

/**
 * partnerCount "2" becomes 2; non-numeric text throws.
 */
fun RalvaTixServiceInfo.toAM() = RalvaTixServiceInfoAM(partnerCount.toInt(), description, iconUrl)

/**
 * count "5" becomes 5; arguments follow CatalogItemAM's positional order.
 */
fun CatalogItem.toAM() = CatalogItemAM(type, iconUrl, name, buildType, count.toInt())

/**
 * Only the first RalvaTixTag counts. A null list, or a list with no such tag, gives null.
 */
fun List<SourceTag>?.getRalvaTixRequirementId(): String? =
    this?.filterIsInstance<SourceTag.RalvaTixTag>()?.firstOrNull()?.requirementId
