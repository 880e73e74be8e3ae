/*
 * Pairs a polygon's id with its map options; the hash depends only on the id, matching equality,
 * so the options never affect comparisons.
 */
package map.polygon

import com.google.android.gms.maps.model.PolygonOptions

data class PorterPolygonOptions(
  val id: Int,
  val polygonOptions: PolygonOptions
) {
  // Equality is based on the id only.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as PorterPolygonOptions
    return id == other.id
  }

  override fun hashCode(): Int = 31 * id + id.hashCode()
}
