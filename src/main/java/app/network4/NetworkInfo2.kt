package app.network4

/**
 * networkType holds a CellularGeneration and connectionType a NetworkType; networkSpeed may be
 * null.
 */
data class NetworkInfo(
  val networkType: CellularGeneration,
  val connectionType: NetworkType,
  val networkSpeed: Double?
)
