package map.polygon

import address.mapping.toPlatform

/**
 * Converts each coordinate in order; id and vehicleIds pass through unchanged.
 */
fun restrictedregion.ZalleLix.toPlatform() =
  ZalleLix(id, coordinates.map { it.toPlatform() }, vehicleIds)
