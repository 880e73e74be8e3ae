/*
 * Transform that replaces only the geo region info, null included, keeping other fields.
 */
package addstop2

import app.geo.region2.GeoRegionInfo

class GeoRegionStateUpdate(
    val geoRegionInfo: GeoRegionInfo?,
) : (AddStopState) -> AddStopState {
    override fun invoke(state: AddStopState) = state.copy(geoRegionInfo = geoRegionInfo)
}
