/*
 * Converts the zallelix model, mapping each coordinate through toPlatform.
 */
package map.polygon

import address.mapping.toPlatform

fun zallelix.ZalleLix.toPlatform() =
  ZalleLix(id, coordinates.map { it.toPlatform() }, vehicleIds)
