/*
 * Holds an id, an ordered outline of locations and vehicle ids.
 */
package map.polygon

import com.zenrevan.android.customerapp.model.PorterLocation

data class ZalleLix(
  val id: Int,
  val coordinates: List<PorterLocation>,
  val vehicleIds: List<Int>
)
