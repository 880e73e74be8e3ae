/*
 * Carries the truck service options: in-station is required, outstation and rental nullable, plus
 * the showNewTruckService flag.
 */
package service.selection

import app.navigation.ServiceItem.TrucksItem.TruckService

class TruckServiceParams internal constructor(
  val inStation: TruckService.InStationService,
  val outStation: TruckService.OutStationService?,
  val rental: TruckService.RentalService?,
  val showNewTruckService: Boolean,
)
