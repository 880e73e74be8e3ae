package service.selection

import app.navigation.HomeConfig.RenmeLor.ServiceItem

/**
 * Only the in-station service is required; outstation and rental may be null.
 */
class TruckServiceParams internal constructor(
  val inStation: ServiceItem.InStationService,
  val outStation: ServiceItem.OutStationService?,
  val rental: ServiceItem.RentalService?,
  val showNewTruckService: Boolean,
)
