/*
 * Serializable settings for polyline ETA: the allowed location deviation in metres, how many
 * polyline API calls to allow per destination, and which data structure to use.
 */
package `in`.porter.kmputils.locations.polylines.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PolylineEtaConfig(
  @SerialName("location_deviation_threshold_meters")
  val locationDeviationThresholdMeters: Int = DEFAULT_LOCATION_DEVIATION_THRESHOLD_METERS,
  @SerialName("max_polyline_api_calls_per_destination")
  val maxPolylineApiRetryCallsPerDestination: Int = DEFAULT_MAX_POLYLINE_API_CALLS_PER_DESTINATION,
  @SerialName("data_structure_used")
  val dataStructureUsed: DataStructure = DataStructure.NONE
) {
  /**
   * NONE is used when the data_structure_used key is absent.
   */
  enum class DataStructure {
    NONE,
    STR_TREE
  }

  companion object {
    /**
     * Default of 100 metres, used when location_deviation_threshold_meters is missing.
     */
    const val DEFAULT_LOCATION_DEVIATION_THRESHOLD_METERS: Int = 100

    /**
     * Default of 4, read into maxPolylineApiRetryCallsPerDestination when
     * max_polyline_api_calls_per_destination is absent.
     */
    const val DEFAULT_MAX_POLYLINE_API_CALLS_PER_DESTINATION: Int = 4
  }
}
