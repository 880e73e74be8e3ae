package app.network4

/**
 * networkType holds a CellularGeneration and connectionType a NetworkType2; networkSpeed may be
 * null.
 */
data class NetworkInfo2(
  val networkType: CellularGeneration,
  val connectionType: NetworkType2,
  val networkSpeed: Double?
)
