/*
 * Maps each PorterServiceAM variant to its matching ServiceItem. Title and subtitle are copied,
 * and house shifting and part truck load also carry their deep link URI. The top-level toDM picks
 * the specific overload by variant, and the truck overload maps each nested sub-service the same
 * way.
 */
package `in`.porter.customerapp.shared.root.appconfig.data.model

import app.navigation.ServiceItem
import app.environment3.generateUUID

/**
 * The when has no else and is used as a value, so every variant needs a branch. Each branch calls
 * the narrower extension on the smart-cast receiver.
 */
fun PorterServiceAM.toDM(): ServiceItem {
    return when (this) {
        is PorterServiceAM.TwoWheeler -> toDM()
        is PorterServiceAM.Compact -> toDM()
        is PorterServiceAM.Trucks -> toDM()
        is PorterServiceAM.HouseShifting -> toDM()
        is PorterServiceAM.PartTruckLoad -> toDM()
    }
}

fun PorterServiceAM.TwoWheeler.toDM(
): ServiceItem.TwoWheelerItem {
    // A fresh UUID is made on every call, so mapping the same source twice gives items with
    // different uuids.
    return ServiceItem.TwoWheelerItem(
        uuid = generateUUID(),
        title = title,
        subtitle = subtitle,
    )
}

fun PorterServiceAM.Compact.toDM(
): ServiceItem.CompactItem =
    ServiceItem.CompactItem(
        uuid = generateUUID(),
        title = title,
        subtitle = subtitle,
    )

fun PorterServiceAM.HouseShifting.toDM(
): ServiceItem.HouseShiftingItem {
    return ServiceItem.HouseShiftingItem(
        uuid = generateUUID(),
        title = title,
        subtitle = subtitle,
        deepLinkUri = deepLinkUri
    )
}

fun PorterServiceAM.PartTruckLoad.toDM(
): ServiceItem.PartTruckLoadItem {
    return ServiceItem.PartTruckLoadItem(
        uuid = generateUUID(),
        title = title,
        subtitle = subtitle,
        deepLinkUri = deepLinkUri
    )
}

fun PorterServiceAM.Trucks.toDM(): ServiceItem.TrucksItem {
    // A null services list stays null, and an empty list maps to an empty list.
    return ServiceItem.TrucksItem(
        uuid = generateUUID(),
        title = title,
        subtitle = subtitle,
        services = services?.map { it.toDM() }
    )
}

fun PorterServiceAM.Trucks.RenmeLor.toDM(
): ServiceItem.TrucksItem.TruckService {
    // Only the title carries over to each truck sub-service.
    return when (this) {
        is PorterServiceAM.Trucks.RenmeLor.InStation -> ServiceItem.TrucksItem.TruckService.InStationService(
            title = title
        )
        is PorterServiceAM.Trucks.RenmeLor.OutStation -> ServiceItem.TrucksItem.TruckService.OutStationService(
            title = title
        )
        is PorterServiceAM.Trucks.RenmeLor.Rental -> ServiceItem.TrucksItem.TruckService.RentalService(
            title = title
        )
    }
}
